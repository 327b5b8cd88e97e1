/*
 * Callback that receives the running count of bytes written during a download. It turns the count
 * into a percent of the known total, and whenever that percent changes it logs it and publishes it
 * as work progress with the lesson id. The shared IntRef keeps the last reported percent between
 * calls.
 */
package app.reading.sync;

import android.util.Log;


import ir.zalrotec.utils.helpers.PlayerDownloadWorker;

public final class ProgressReporter implements C6.l_2 {
    public final Long totalBytes;
    public final kotlin.jvm.internal.Ref.IntRef progressState;
    public final String tag;
    public final int lessonId;
    public final PlayerDownloadWorker worker;

    public ProgressReporter(Long totalBytes, kotlin.jvm.internal.Ref.IntRef progressState, String tag, int lessonId, PlayerDownloadWorker worker) {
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
        // Without a positive total no percent can be formed, so nothing is reported.
        if (total != null && total.longValue() > 0L) {
            // Computed in double arithmetic, so there is no integer division or overflow. For
            // example, 512 bytes of 2048 gives 25.
            int progress = (int) ((double) written / total.longValue() * 100.0d);
            kotlin.jvm.internal.Ref.IntRef progressState = this.progressState;
            // never report 100 here and never go backwards
            int clamped = Math.min(99, Math.max(progressState.element, progress));
            // Publishes only on a change, so repeated calls at the same percent do nothing, and a
            // written count beyond the total still caps at 99.
            if (clamped != progressState.element) {
                progressState.element = clamped;
                int lessonId = this.lessonId;
                String message = "setProgress lessonId=" + lessonId + " progress=" + clamped + " total=" + total + " written=" + written;
                Log.d(this.tag, message);
                // The percent goes under the key progress and the lesson id under lesson_id.
                androidx.work.Data data = new androidx.work.Data.Builder().putInt("progress", clamped).putInt("lesson_id", lessonId).build();
                this.worker.setProgressAsync(data);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
