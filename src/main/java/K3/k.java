/*
 * Wraps the bottom-sheet dialog fragment. Each final lifecycle override first records state into
 * the public fields, then calls an overridable short-named method whose default calls the matching
 * super implementation. y is re-read from the arguments at attach, create and view creation, and
 * C0 holds the dialog from onCreateDialog and onStart. savedState carries the bundle into A and K,
 * which take no bundle of their own.
 */
package K3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Material's BottomSheetDialogFragment under its short names. Each real callback hands on to the
 * short-named member; y mirrors the arguments, C0 the dialog and W the fragment's called flag.
 */
public class k extends BottomSheetDialogFragment {
    public Bundle y;
    public Dialog C0;
    /**
     * Set false just before x runs and true only by the default x, so an override of x that skips
     * it also skips super.onAttach(Activity).
     */
    public boolean W;
    /**
     * Written by onCreateView and onViewCreated just before A or K reads it.
     */
    private Bundle savedState;

    public void z(Bundle bundle) {
        super.onCreate(bundle);
    }

    public View A(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, this.savedState);
    }

    public void K(View view) {
        super.onViewCreated(view, this.savedState);
    }

    public void I() {
        super.onStart();
        // Read again after super.onStart, so C0 reflects the dialog as onStart leaves it.
        this.C0 = getDialog();
    }

    public void B() {
        super.onDestroyView();
    }

    public LayoutInflater D(Bundle bundle) {
        return super.onGetLayoutInflater(bundle);
    }

    public androidx.lifecycle.s0_2 c() {
        return androidx.lifecycle.s0_2.wrap(super.getDefaultViewModelProviderFactory());
    }

    public Context k() {
        return super.getContext();
    }

    public void x(Activity activity) {
        this.W = true;
    }

    public void y(Context context) {
        super.onAttach(context);
    }

    /**
     * The dialog takes the fragment's theme, and its context comes through getContext, which goes
     * to k.
     */
    public Dialog Y(Bundle bundle) {
        return new j(getContext(), getTheme());
    }

    public final void a0(boolean cancelable) {
        setCancelable(cancelable);
    }

    public final void c0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public final LifecycleOwner p() {
        return getViewLifecycleOwner();
    }

    public final Context Q() {
        return requireContext();
    }

    public final void W() {
        dismiss();
    }

    public final android.content.res.Resources n() {
        return getResources();
    }

    public final void V(android.content.Intent intent) {
        startActivity(intent);
    }

    @Override
    public final void onAttach(Context context) {
        // y is refreshed before y(context) runs, so an override of y sees the current arguments.
        this.y = getArguments();
        y(context);
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        this.W = false;
        x(activity);
        // The super call happens only when x, in its default or an overriding form, set W again
        // after the reset above.
        if (this.W) {
            super.onAttach(activity);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.y = getArguments();
        z(bundle);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = Y(bundle);
        this.C0 = dialog;
        return dialog;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return D(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Stored before A so that A's default can hand the bundle to super.onCreateView.
        this.savedState = bundle;
        return A(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.savedState = bundle;
        this.y = getArguments();
        K(view);
    }

    @Override
    public final void onStart() {
        this.C0 = getDialog();
        I();
    }

    @Override
    public final void onDestroyView() {
        B();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c();
    }

    @Override
    public final Context getContext() {
        // Overriding k changes every getContext result in this fragment, including the context Y
        // gives the dialog.
        return k();
    }
}
