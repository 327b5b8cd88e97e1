package fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for androidx Fragment where subclasses override onCreateView(inflater, container) and
 * onViewCreated(view) (or K(view)) without the saved state; V is startActivity, Q requireContext, d0 a cached
 * layout inflater, arguments the arguments as the view is created.
 */
public class Fragment extends androidx.fragment.app.Fragment {
    public LayoutInflater d0;
    public Bundle arguments;

    public boolean mCalled;

    public Fragment() {
    }

    public Fragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    public void onViewCreated(View view) {
        K(view);
    }

    public void K(View view) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.arguments = getArguments();
        return onCreateView(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    public final void V(Intent intent) {
        startActivity(intent);
    }

    public final Context Q() {
        return requireContext();
    }

    /** The view's lifecycle owner (getViewLifecycleOwner). */
    public final androidx.lifecycle.LifecycleOwner p() {
        return getViewLifecycleOwner();
    }
}
