/*
 * Tracks listeners for a retained lifecycle scope and calls each of them when dispatchCleared
 * runs. Once dispatchCleared has set the cleared flag, adding a listener throws rather than
 * registering one that would never be told.
 */
package retained;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.util.HashSet;

/** Stands in for Hilt's RetainedLifecycleImpl: tells its listeners when the retained scope is cleared. */
public class RetainedLifecycleTracker implements ActivityRetainedLifecycle {
    /**
     * A HashSet, so adding the same listener twice registers it once, and the order in which
     * listeners are called is not fixed.
     */
    public final HashSet<RetainedLifecycle.OnClearedListener> listeners = new HashSet<>();
    public boolean cleared;

    @Override
    public void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        if (cleared) {
            throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared(). This can happen when posting to the Main thread from a background thread, which is not supported.");
        }
        listeners.add(listener);
    }

    @Override
    public void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        listeners.remove(listener);
    }

    public final void dispatchCleared() {
        cleared = true;
        for (RetainedLifecycle.OnClearedListener listener : listeners) {
            listener.onCleared();
        }
    }
}
