package app.reading.sync;

import android.util.Log;

import app.logging.LogMessage;

import ir.zalrotec.utils.helpers.PlayerDownloadWorker;

/**
 * Turns byte counts into percent progress for the worker. A null or non-positive total reports
 * nothing.
 */
public final class ProgressReporter implements C6.l_2 {
    public final Long totalBytes;
    public final D6.q_2 progressState;
    public final String tag;
    public final int lessonId;
    public final PlayerDownloadWorker worker;

    public ProgressReporter(Long totalBytes, D6.q_2 progressState, String tag, int lessonId, PlayerDownloadWorker worker) {
        this.totalBytes = totalBytes;
        this.progressState = progressState;
        this.tag = tag;
        this.lessonId = lessonId;
        this.worker = worker;
    }

    @Override
    public final Object invoke(Object p1) {
        long written = ((Long) p1).longValue();
        Long total = this.totalBytes;
        if (total != null && total.longValue() > 0L) {
            // The percent is truncated: 512 of 2048 bytes gives 25, and writing past the total
            // gives over 100.
            int progress = (int) ((double) written / total.longValue() * 100.0d);
            D6.q_2 progressState = this.progressState;
            // never report 100 here and never go backwards
            int clamped = Math.min(99, Math.max(progressState.t, progress));
            // Only changes are sent, so repeated callbacks within the same percent send nothing.
            if (clamped != progressState.t) {
                progressState.t = clamped;
                o6.f_2[] pairs = new o6.f_2[2];
                int lessonId = this.lessonId;
                String message = LogMessage.concat("setProgress lessonId=", lessonId, " progress=", clamped, " total=").append(total)
                        .append(" written=").append(written).toString();
                Log.d(this.tag, message);
                pairs[0] = new o6.f_2("progress", Integer.valueOf(clamped));
                pairs[1] = new o6.f_2("lesson_id", Integer.valueOf(lessonId));
                U0.g_2 builder = new U0.g_2(0);
                // Readers of this data must use the keys "progress" and "lesson_id".
                for (int i = 0; i < 2; i++) {
                    o6.f_2 pair = pairs[i];
                    builder.b((String) pair.t, pair.u);
                }
                U0.h_2 data = builder.a();
                this.worker.c(data);
            }
        }
        return o6.m_2.a;
    }
}
