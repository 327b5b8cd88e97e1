/*
 * Pushes a Boolean value into one of the settings fragment's three switches: kind 0 updates
 * secondaryView, kind 1 updates primaryView, and any other kind updates tertiaryView. Each branch
 * sets the fragment's isInjectedViewModel flag before setChecked and clears it afterwards. As a
 * result, the SettingsSwitchListener callbacks fired by that change made in code skip launching
 * their coroutines.
 */
package ui.settings;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.google.android.material.materialswitch.MaterialSwitch;

import kotlin.jvm.internal.Intrinsics;

import ir.zalrotec.ui.fragment.setting.SettingsFragment;

import kotlin.Unit;

public final class SwitchStateUpdater implements Function1 {
    public final int kind;
    public final SettingsFragment fragment;

    public SwitchStateUpdater(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.fragment = settingsFragment;
    }

    @Override // functions.ResultCallback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // obj must be a non-null Boolean; null fails the unboxing, and any other type
                // fails the cast.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SettingsFragment settingsFragment = this.fragment;
                settingsFragment.isInjectedViewModel = true;
                SettingsBinding appStateHolder = settingsFragment.binding;
                // Throws if the fragment's binding is null, so this must run only while the
                // fragment holds its binding.
                Intrinsics.checkNotNull(appStateHolder);
                ((MaterialSwitch) appStateHolder.secondaryView).setChecked(booleanValue);
                // Cleared right after setChecked, so toggles that later reach the listener launch
                // their coroutines again.
                settingsFragment.isInjectedViewModel = false;
                break;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                SettingsFragment settingsFragment2 = this.fragment;
                settingsFragment2.isInjectedViewModel = true;
                SettingsBinding appStateHolder2 = settingsFragment2.binding;
                Intrinsics.checkNotNull(appStateHolder2);
                ((MaterialSwitch) appStateHolder2.primaryView).setChecked(booleanValue2);
                settingsFragment2.isInjectedViewModel = false;
                break;
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                SettingsFragment settingsFragment3 = this.fragment;
                settingsFragment3.isInjectedViewModel = true;
                SettingsBinding appStateHolder3 = settingsFragment3.binding;
                Intrinsics.checkNotNull(appStateHolder3);
                ((MaterialSwitch) appStateHolder3.tertiaryView).setChecked(booleanValue3);
                settingsFragment3.isInjectedViewModel = false;
                break;
        }
        // Every kind returns Unit.INSTANCE, so callers get no value back.
        return Unit.INSTANCE;
    }
}
