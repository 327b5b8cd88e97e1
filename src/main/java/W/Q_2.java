package W;

import java.util.Set;

import androidx.datastore.core.SingleProcessDataStore;

/** DataStore's SingleProcessDataStore companion under its shrunk names: c the active file paths, d their lock. */
public final class Q_2 {
    public static final Set<String> c = SingleProcessDataStore.Companion.getActiveFiles$datastore_core();
    public static final Object d = SingleProcessDataStore.Companion.getActiveFilesLock$datastore_core();

    private Q_2() {
    }
}
