/*
 * Bottom-sheet dialog base that gives subclasses bundle-free view callbacks. The framework's
 * bundle-taking onCreateView and onViewCreated are final: they store the saved state and call the
 * overloads subclasses override, which pass the stored bundle back to the superclass. The
 * arguments and dialog fields are refreshed at attach, create, view creation and start, and c0
 * shows the sheet under a tag.
 */
package sheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Material's BottomSheetDialogFragment under readable shrunk names: arguments and dialog mirror
 * the fragment's own, called is the "super was called" flag an onAttach(Activity) override sets,
 * and the view callbacks come without the saved-state bundle.
 */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment {
    public Bundle arguments;
    public Dialog dialog;
    public boolean called;
    /**
     * Holds the last bundle given to the final view callbacks so the bundle-free overloads can
     * forward it; it is null until the first of those callbacks runs.
     */
    private Bundle savedState;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, this.savedState);
    }

    public void onViewCreated(View view) {
        super.onViewCreated(view, this.savedState);
    }

    public final void c0(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public void onAttach(Context context) {
        // Clears called before super.onAttach(context). If anything sets it during that call, the
        // Activity-taking onAttach also runs, using requireActivity().
        this.arguments = getArguments();
        this.called = false;
        super.onAttach(context);
        if (this.called) {
            super.onAttach(requireActivity());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        this.arguments = getArguments();
        super.onCreate(bundle);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Builds the SheetDialog with getTheme(), so a subclass's theme override applies, and
        // keeps it in dialog before returning it.
        SheetDialog sheetDialog = new SheetDialog(getContext(), getTheme());
        this.dialog = sheetDialog;
        return sheetDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.savedState = bundle;
        return onCreateView(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.savedState = bundle;
        this.arguments = getArguments();
        onViewCreated(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshed after super.onStart, so dialog holds what getDialog returns once the sheet has
        // started.
        this.dialog = getDialog();
    }
}
