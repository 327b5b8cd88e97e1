package app.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import ir.zalrotec.utils.receiver.ReminderReceiver;

/**
 * Schedules the daily study reminder: a daily alarm at hour:minute (the next such time from now)
 * that wakes ReminderReceiver. The PendingIntent is the one the reminder switch cancels (request
 * 4237, same extras).
 */
public final class ReminderScheduler {
    public static void schedule(Context context, int hour, int minute) {
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        Intent intent = new Intent(context, ReminderReceiver.class);
        intent.putExtra("hour", hour);
        intent.putExtra("minute", minute);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 4237, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, minute);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), AlarmManager.INTERVAL_DAY, broadcast);
    }
}
