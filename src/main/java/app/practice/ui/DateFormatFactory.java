/*
 * Each invoke builds a fresh list of six patterns, ordered from the fullest form to the plainest.
 * SimpleDateFormat.parse can match just the start of a string, so a shorter pattern placed earlier
 * could accept a longer string and drop its time part.
 */
package app.practice.ui;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.functions.Function0;

/**
 * Lazy date-format lists (kind 12: the server's date strings, tried in order by UserMapper.parseDate:
 * ISO instants with and without millis, local date-times, plain dates).
 */
public final class DateFormatFactory implements Function0<List<SimpleDateFormat>> {
    public final int kind;

    public DateFormatFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public List<SimpleDateFormat> invoke() {
        // The two patterns ending in a literal 'Z' are set to UTC because a quoted letter gives
        // the parser no zone. The other four patterns parse in the device's default zone.
        SimpleDateFormat millisUtc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        millisUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat secondsUtc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        secondsUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return Arrays.asList(millisUtc, secondsUtc,
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US),
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US),
                new SimpleDateFormat("yyyy-MM-dd", Locale.US));
    }
}
