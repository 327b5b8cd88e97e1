/*
 * Reacts to the reminder switch. It saves the new checked state as enabled in the reminder
 * preferences, then either schedules the reminder through ReminderScheduler or cancels the
 * matching alarm, and a short toast reports which. The hour comes from MainActivity.getHour(). The
 * minute comes from the minute preference that ReminderTimeCallback writes, defaulting to 0.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import app.reminder.ReminderScheduler;
import ir.zalrotec.ui.activity.MainActivity;
import ir.zalrotec.utils.receiver.ReminderReceiver;

public final class ReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity mainActivity;
    public final TextView timeView;

    public ReminderSwitchListener(MainActivity mainActivity, TextView textView) {
        this.mainActivity = mainActivity;
        this.timeView = textView;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = MainActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
        MainActivity mainActivity = this.mainActivity;
        // The flag is written with apply before scheduling or cancelling, so it matches the switch
        // even if the later step throws.
        mainActivity.getReminderPrefs().edit().putBoolean("enabled", z).apply();
        if (z) {
            ReminderScheduler.schedule(this.mainActivity, mainActivity.getHour(), mainActivity.getReminderPrefs().getInt("minute", 0));
            MainActivity mainActivity2 = this.mainActivity;
            StringBuilder sb = new StringBuilder("یادآور فعال شد (");
            // The toast quotes the time label's current text, so it shows whatever time was last
            // put on that label.
            sb.append((Object) this.timeView.getText());
            sb.append(')');
            Toast.makeText(mainActivity2, sb.toString(), 0).show();
            return;
        }
        MainActivity mainActivity3 = this.mainActivity;
        int hour = mainActivity3.getHour();
        int i2 = mainActivity3.getReminderPrefs().getInt("minute", 0);
        // checkNotNull turns a null system service into an exception at this point instead of a
        // later null dereference.
        Object systemService = mainActivity3.getSystemService(AlarmManager.class);
        Intrinsics.checkNotNull(systemService);
        AlarmManager alarmManager = (AlarmManager) systemService;
        Intent intent = new Intent(mainActivity3, ReminderReceiver.class);
        intent.putExtra("hour", hour);
        intent.putExtra("minute", i2);
        // Same request code and extras as the scheduled alarm, so this matches and cancels it
        PendingIntent broadcast = PendingIntent.getBroadcast(mainActivity3, 4237, intent, 201326592);
        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
        alarmManager.cancel(broadcast);
        Toast.makeText(this.mainActivity, "یادآور غیرفعال شد", 0).show();
    }
}
