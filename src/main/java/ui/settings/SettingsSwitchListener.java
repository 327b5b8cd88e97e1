/*
 * Reacts to a settings switch being toggled by launching a coroutine that carries the new checked
 * state, with kind choosing one of three lambdas: 0 the first, 1 the second, and any other value
 * the third. Nothing is launched while the fragment's isInjectedViewModel flag is set.
 * SwitchStateUpdater sets that flag around its own setChecked calls, so a switch moved by code is
 * not sent back as a user change.
 */
package ui.settings;

import coroutines.CoroutineLauncher;

import android.widget.CompoundButton;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import ir.zalrotec.ui.fragment.setting.SettingsFragment;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsSwitchListener(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.fragment = settingsFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                // Only guards against a null button; the button itself is not used, because the
                // new state arrives as z.
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                SettingsFragment settingsFragment = this.fragment;
                // With the flag set, the toggle came from SwitchStateUpdater, and the listener
                // returns without launching.
                if (!settingsFragment.isInjectedViewModel) {
                    // The coroutine runs in the scope that LifecycleOwnerKt.getLifecycleScope gives for the fragment.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(settingsFragment), null, new SettingsFragmentSyncOneLambda(settingsFragment, z, null), 3);
                    break;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                SettingsFragment settingsFragment2 = this.fragment;
                if (!settingsFragment2.isInjectedViewModel) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(settingsFragment2), null, new SettingsFragmentSyncTwoLambda(settingsFragment2, z, null), 3);
                    break;
                }
                break;
            // Every kind other than 0 and 1 lands here and is handled by the third lambda.
            default:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                SettingsFragment settingsFragment3 = this.fragment;
                if (!settingsFragment3.isInjectedViewModel) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(settingsFragment3), null, new SettingsFragmentSyncThreeLambda(settingsFragment3, z, null), 3);
                    break;
                }
                break;
        }
    }
}
