package com.google.android.gms.internal.measurement;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stands in for FragmentManager.FragmentLifecycleCallbacks: o() is onFragmentStarted (the
 * fragment shows), p() onFragmentStopped (it goes away).
 */
public abstract class L1_2 extends FragmentManager.FragmentLifecycleCallbacks {
    public void o(FragmentManager fm, Fragment f) {
    }

    public void p(FragmentManager fm, Fragment f) {
    }

    @Override
    public final void onFragmentStarted(FragmentManager fm, Fragment f) {
        o(fm, f);
    }

    @Override
    public final void onFragmentStopped(FragmentManager fm, Fragment f) {
        p(fm, f);
    }
}
