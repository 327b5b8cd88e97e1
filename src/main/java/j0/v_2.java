package j0;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.s0_2;

/**
 * Stands in for androidx Fragment under its shrunk member names. The lifecycle callbacks hand on
 * to x/y (onAttach), z (onCreate), A (onCreateView), B (onDestroyView), D (onGetLayoutInflater),
 * G (onResume), I (onStart) and K (onViewCreated); W is the "super was called" flag those
 * overrides set, y the arguments.
 */
public class v_2 extends Fragment {
    public boolean W;
    public Bundle y;
    public Z_2 viewOwner;

    public v_2() {
    }

    public v_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void x(Activity activity) {
        this.W = true;
    }

    public void y(Context context) {
        super.onAttach(context);
    }

    public void z(Bundle bundle) {
        super.onCreate(bundle);
    }

    public View A(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    public void B() {
        this.W = true;
    }

    public LayoutInflater D(Bundle bundle) {
        return super.onGetLayoutInflater(bundle);
    }

    public void G() {
        this.W = true;
    }

    public void I() {
        this.W = true;
    }

    public void K(View view) {
    }

    public Context k() {
        return super.getContext();
    }

    public s0_2 c() {
        return s0_2.wrap(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        this.y = getArguments();
        y(context);
    }

    @Override
    public final void onAttach(Activity activity) {
        this.W = false;
        x(activity);
        if (this.W) {
            super.onAttach(activity);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        z(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return A(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        K(view);
    }

    @Override
    public final void onDestroyView() {
        this.W = false;
        B();
        if (this.W) {
            super.onDestroyView();
        }
        this.viewOwner = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return D(bundle);
    }

    @Override
    public final void onResume() {
        this.W = false;
        G();
        if (this.W) {
            super.onResume();
        }
    }

    @Override
    public final void onStart() {
        this.W = false;
        I();
        if (this.W) {
            super.onStart();
        }
    }

    @Override
    public final Context getContext() {
        return k();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return c();
    }

    public final String o(int id) {
        return getString(id);
    }

    public final Z_2 p() {
        LifecycleOwner owner = getViewLifecycleOwner();
        if (this.viewOwner == null || this.viewOwner.owner != owner) {
            this.viewOwner = new Z_2(owner);
        }
        return this.viewOwner;
    }

    public final Context Q() {
        return requireContext();
    }

    public final i.h_2 O() {
        return (i.h_2) requireActivity();
    }

    public final Resources n() {
        return getResources();
    }

    public final boolean s() {
        return isAdded();
    }

    public final void U(Bundle args) {
        setArguments(args);
    }

    public final Bundle P() {
        return requireArguments();
    }

    public final o_2 N(ActivityResultContract contract, ActivityResultCallback callback) {
        return new o_2(registerForActivityResult(contract, callback));
    }

    public final androidx.fragment.app.FragmentActivity i() {
        return getActivity();
    }

    public final androidx.fragment.app.FragmentManager j() {
        return getParentFragmentManager();
    }

    public final void V(android.content.Intent intent) {
        startActivity(intent);
    }
}
