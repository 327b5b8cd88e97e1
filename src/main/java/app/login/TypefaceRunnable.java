/*
 * Sets the bold estedad font on the error label inside the phone number TextInputLayout, as a
 * Runnable that can be run later. Every type value runs identical steps: it reaches the layout
 * through the fragment's binding, finds the child with the textinput_error id and changes its
 * typeface.
 */
package app.login;

import holders.AppStateHolder;

import kotlin.jvm.internal.Intrinsics;

import res.ResourcesCompat;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import ir.zalrotec.R;
import ir.zalrotec.ui.fragment.enterNumber.EnterNumberFragment;

public final class TypefaceRunnable implements Runnable {
    public final int type;
    public final EnterNumberFragment fragment;

    public TypefaceRunnable(EnterNumberFragment enterNumberFragment, int i) {
        this.type = i;
        this.fragment = enterNumberFragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                EnterNumberFragment enterNumberFragment = this.fragment;
                AppStateHolder appStateHolder = enterNumberFragment.binding;
                // This throws if the binding has been cleared, so the runnable must not run after
                // the fragment's view is gone.
                Intrinsics.checkNotNull(appStateHolder);
                TextView textView = (TextView) ((TextInputLayout) appStateHolder.phoneLayout).findViewById(R.id.textinput_error);
                // findViewById returns null when no such child exists yet, and then this run
                // changes nothing.
                if (textView != null) {
                    textView.setTypeface(ResourcesCompat.a(enterNumberFragment.Q(), R.font.estedad_bold));
                    break;
                }
                break;
            }

            default: {
                EnterNumberFragment enterNumberFragment = this.fragment;
                AppStateHolder appStateHolder = enterNumberFragment.binding;
                Intrinsics.checkNotNull(appStateHolder);
                TextView textView = (TextView) ((TextInputLayout) appStateHolder.phoneLayout).findViewById(R.id.textinput_error);
                if (textView != null) {
                    textView.setTypeface(ResourcesCompat.a(enterNumberFragment.Q(), R.font.estedad_bold));
                    break;
                }
                break;
            }
        }
    }
}
