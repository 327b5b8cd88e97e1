package K3;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** BottomSheetBehavior.BottomSheetCallback under its short names: c is onStateChanged, b the layout hook (not reachable from outside the library). */
public abstract class c_2 extends BottomSheetBehavior.BottomSheetCallback {

    public void b(View view) {
    }

    public abstract void c(View view, int newState);

    @Override
    public final void onStateChanged(View view, int newState) {
        c(view, newState);
    }

    @Override
    public void onSlide(View view, float slideOffset) {
    }
}
