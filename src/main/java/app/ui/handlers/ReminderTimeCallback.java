/*
 * Receives the hour and minute chosen in the reminder time picker and stores both in the reminder
 * preferences. It shows them in the time label through MainActivity.formatTime and reschedules
 * through ReminderScheduler only while the enabled switch is on. ActionClickListener kind 0
 * creates it with the activity, the label and the switch.
 */
package app.ui.handlers;

import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.materialswitch.MaterialSwitch;

import app.reminder.ReminderScheduler;
import ir.zalrotec.ui.activity.MainActivity;

public final class ReminderTimeCallback implements C6.p_2 {
    public final MaterialSwitch enabledSwitch;
    public final MainActivity mainActivity;
    public final TextView timeView;

    public ReminderTimeCallback(MainActivity mainActivity, TextView textView, MaterialSwitch materialSwitch) {
        this.mainActivity = mainActivity;
        this.timeView = textView;
        this.enabledSwitch = materialSwitch;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        // Both arguments are unboxed from Integer, so a null hour or minute throws here before
        // anything is saved.
        int intValue = (Integer) obj;
        int intValue2 = (Integer) obj2;
        int i = MainActivity.DEFAULT_MODE;
        MainActivity mainActivity = this.mainActivity;
        mainActivity.getReminderPrefs().edit().putInt("hour", intValue).apply();
        mainActivity.getReminderPrefs().edit().putInt("minute", intValue2).apply();
        String formatTime = MainActivity.formatTime(intValue, intValue2);
        TextView textView = this.timeView;
        textView.setText(formatTime);
        // With the switch off, the new time is only saved. ReminderSwitchListener reads the stored
        // minute back when the switch is turned on later.
        if (this.enabledSwitch.isChecked()) {
            ReminderScheduler.schedule(mainActivity, intValue, intValue2);
            Toast.makeText(this.mainActivity, "یادآور برای " + ((Object) textView.getText()) + " تنظیم شد.", 0).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
