/*
 * Wraps WorkManager so that work can be watched by tag as LiveData.
 */
package V0;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

/** WorkManager under its shrunk name: L is getInstance, M is getWorkInfosByTagLiveData. */
public final class q_2 {
    public final WorkManager workManager;

    private q_2(WorkManager workManager) {
        this.workManager = workManager;
    }

    /**
     * Each call builds a new wrapper around the process-wide WorkManager instance.
     */
    public static q_2 L(Context context) {
        return new q_2(WorkManager.getInstance(context));
    }

    /**
     * The LiveData emits the current list for the tag and again whenever that work changes state.
     */
    public LiveData<List<WorkInfo>> M(String tag) {
        return workManager.getWorkInfosByTagLiveData(tag);
    }
}
