/*
 * Decides when the next server request may be sent, based on consecutive failed responses.
 * recordResponse resets the failure count on 2xx, 401 and 404. On 429 and 5xx it schedules a
 * jittered backoff capped at thirty minutes, and on any other code it blocks requests for a full
 * day. canRequest compares the clock with that schedule.
 */
package app.retry;

import E4.f_2;

import H4.k;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * A policy for managing request retries and backoff.
 */
public final class RetryPolicy {
    public int failureCount;
    public long nextAllowedTimeMillis;
    public final k throttle;

    public final static long DEFAULT_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24L);
    public final static long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30L);

    public RetryPolicy() {
        if (f_2.u == null) {
            // Reading the static field makes sure its class is initialized first
            Pattern pattern = k.c;
            f_2.u = new f_2(7);
        }
        f_2 retryConfig = f_2.u;
        if (k.d == null) {
            k.d = new k(retryConfig);
        }
        this.throttle = k.d;
    }

    public final synchronized boolean canRequest() {
        // With no failures the stored time is ignored, so the old value left after a reset never
        // blocks a request.
        return this.failureCount == 0 || System.currentTimeMillis() > this.nextAllowedTimeMillis;
    }

    public final synchronized void recordResponse(int serverCode) {
        long delayMillis;
        if ((200 <= serverCode && serverCode < 300) || serverCode == 401 || serverCode == 404) {
            synchronized (this) {
                failureCount = 0;
            }
            return;
        }
        this.failureCount++;

        synchronized (this) {
            if (serverCode == 429 || (500 <= serverCode && serverCode < 600)) {
                // Delay is 2^failureCount milliseconds plus 0 to 999 ms of jitter: a third failure
                // waits 8 ms plus jitter, and the cap only applies from about the 21st failure.
                delayMillis = (long) Math.min(Math.pow(2.0, (double) failureCount) + (long) (Math.random() * 1000.0),
                        MAX_BACKOFF_MILLIS);
            } else {
                delayMillis = DEFAULT_DELAY_MILLIS;
            }
        }
        nextAllowedTimeMillis = System.currentTimeMillis() + delayMillis;
    }
}
