package prefs

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/** DataStore edit that stores the settings screen's switch one (SYNC_LESSONS). */
class EditSyncOnePreference(private val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
    constructor(enabled: Boolean, continuation: Continuation<*>?) : this(enabled)

    override suspend fun invoke(p1: MutablePreferences) {
        p1[PreferenceStore.SYNC_LESSONS] = enabled
    }
}
