package app.datastore;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats days as the date strings stored in preference sets; KEY holds how many sets contain today. */
public final class DateKeyFactory {
    public static final Preferences.Key KEY = PreferencesKeys.longKey("today_count");

    public final String format(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }
}
