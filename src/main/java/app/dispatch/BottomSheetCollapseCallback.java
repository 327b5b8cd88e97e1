/*
 * Turns bottom-sheet state reports into closing one of three dialog fragments, using the
 * BottomSheetBehavior it was built with. LessonLevelsFragment registers it with selector 0 after
 * expanding its own sheet.
 */
package app.dispatch;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetCollapseCallback extends K3.c_2 {
    /**
     * Selects how the fragment is closed. 0 casts it to LessonLevelsFragment and calls W(), 1
     * calls dismiss() on any DialogFragment, and every other value casts it to ResultListFragment.
     * If the selector does not match the fragment's runtime type, the cast throws
     * ClassCastException once state 5 is reported.
     */
    public final int state;
    public final BottomSheetBehavior behavior;
    public final androidx.fragment.app.DialogFragment fragment;

    public BottomSheetCollapseCallback(BottomSheetBehavior bottomSheetBehavior, androidx.fragment.app.DialogFragment dialogFragment, int i) {
        this.state = i;
        this.behavior = bottomSheetBehavior;
        this.fragment = dialogFragment;
    }

    private final void onBackgroundClick(View view) {
    }

    private final void onHandleClick(View view) {
    }

    private final void onOverlayClick(View view) {
    }

    @Override
    public final void b(View view) {
        int state = this.state;
    }

    @Override
    public final void c(View view, int i) {
        // Collapsed or half-expanded sheets are hidden; a hidden sheet dismisses its fragment
        switch (this.state) {
            case 0:
                // Values 4, 5 and 6 are BottomSheetBehavior's collapsed, hidden and half-expanded
                // constants. Any other value, such as expanded (3), falls through both checks and
                // changes nothing.
                if (i == 4 || i == 6) {
                    this.behavior.setState(5);
                }
                if (i == 5) {
                    ((LessonLevelsFragment) this.fragment).W();
                }
                return;
            case 1:
                if (i == 4 || i == 6) {
                    this.behavior.setState(5);
                }
                if (i == 5) {
                    this.fragment.dismiss();
                }
                return;
            default:
                if (i == 4 || i == 6) {
                    this.behavior.setState(5);
                }
                if (i == 5) {
                    ((ResultListFragment) this.fragment).dismiss();
                }
                return;
        }
    }
}
