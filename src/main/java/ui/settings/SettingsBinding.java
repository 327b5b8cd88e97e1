package ui.settings;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * View binding of the settings layout: t the info icon, u the reset button, v/w/x the three
 * switches (also primaryView: progress, secondaryView: lessons, tertiaryView: results).
 */
public final class SettingsBinding {
    public final LinearLayout root;
    public final ImageView t;
    public final MaterialButton u;
    public final MaterialSwitch v;
    public final MaterialSwitch w;
    public final MaterialSwitch x;
    public final MaterialSwitch primaryView;
    public final MaterialSwitch secondaryView;
    public final MaterialSwitch tertiaryView;

    public SettingsBinding(LinearLayout root, ImageView btnInfo, MaterialButton button, MaterialSwitch switchFirst, MaterialSwitch switchSecond, MaterialSwitch switchThird) {
        this.root = root;
        this.t = btnInfo;
        this.u = button;
        this.v = switchFirst;
        this.w = switchSecond;
        this.x = switchThird;
        this.primaryView = switchFirst;
        this.secondaryView = switchSecond;
        this.tertiaryView = switchThird;
    }
}
