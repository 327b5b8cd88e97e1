/*
 * Serves one of two uses, chosen by the constructor: a long kept in SharedPreferences under a
 * string key (load, save), or a running playback clock (start, setBase, setRate, getPosition). The
 * fields key, source and startedAt are shared, and each method casts them to the types its own
 * constructor stored. In the first use startedAt caches the stored value; in the second it holds
 * the start time.
 */
package app.common;

import android.content.SharedPreferences;
import android.os.SystemClock;

import flags.PreferenceStore;

import java.util.Objects;

import playback.PlaybackSpeedCommand;

public final class TimedValue implements Clock {

    public final Object key;
    public long value;
    public Object source;
    public boolean running;
    public long startedAt;

    public TimedValue(PreferenceStore preferences, String key, long initialValue) {
        this.source = Objects.requireNonNull(preferences);
        i3.v_2.d(key);
        this.key = key;
        this.value = initialValue;
    }

    public TimedValue(HttpClientHolder builder) {
        key = builder;
        source = PlaybackSpeedCommand.DEFAULT;
    }

    /**
     * Folds the time already run at the old rate into value before the rate changes, so that
     * getPosition does not scale the whole elapsed span by the new rate.
     */
    @Override
    public void setRate(PlaybackSpeedCommand rate) {
        if(running) {
            setBase(getPosition());
        }
        source = rate;
    }

    public void setBase(long base) {
        value = base;
        if(running) {
            ((HttpClientHolder) key).getClass();
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public PlaybackSpeedCommand getRate() {
        return (PlaybackSpeedCommand) source;
    }

    /**
     * At speed 1 the elapsed milliseconds go through TimeConversions.msToUs; at any other speed
     * they are multiplied by timeScale, so 5 ms with a timeScale of 2000 adds 10000.
     */
    @Override
    public long getPosition() {
        long position = value;
        if (running) {
            ((HttpClientHolder) key).getClass();
            long elapsedMs = SystemClock.elapsedRealtime() - startedAt;

            long elapsedSinceStartUs =
                    ((PlaybackSpeedCommand) source).speed == 1f
                            ? TimeConversions.msToUs(elapsedMs)
                            : elapsedMs * ((PlaybackSpeedCommand) source).timeScale;
            position += elapsedSinceStartUs;
        }
        return position;
    }

    public void start() {
        if (!running) {
            ((HttpClientHolder) key).getClass();
            startedAt = SystemClock.elapsedRealtime();
            running = true;
        }
    }

    /**
     * Reads preferences once, with value as the default for an absent key; later calls return the
     * cached startedAt.
     */
    public final long load() {
        if (!running) {
            running = true;
            startedAt = ((PreferenceStore) source).getPreferences().getLong((String) key, value);
        }
        return startedAt;
    }

    /**
     * apply writes asynchronously, so startedAt is updated at once and load returns the new value.
     */
    public final void save(long value) {
        SharedPreferences.Editor preferences = ((PreferenceStore) source).getPreferences().edit();
        preferences.putLong((String) key, value);
        preferences.apply();
        startedAt = value;
    }
}
