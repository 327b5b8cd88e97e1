package prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile

/**
 * The settings screen's DataStore ("sync_settings", one per process) and its three switches: SYNC_PROGRESS the first,
 * SYNC_LESSONS the second (practice sounds), SYNC_RESULTS the third (practice vibration).
 */
object PreferenceStore {
    @JvmField
    val SYNC_LESSONS = booleanPreferencesKey("sync_lessons")

    @JvmField
    val SYNC_PROGRESS = booleanPreferencesKey("sync_progress")

    @JvmField
    val SYNC_RESULTS = booleanPreferencesKey("sync_results")

    @Volatile
    private var store: DataStore<Preferences>? = null

    @JvmStatic
    fun of(context: Context): DataStore<Preferences> =
        store ?: synchronized(this) {
            store ?: PreferenceDataStoreFactory.create {
                context.applicationContext.preferencesDataStoreFile("sync_settings")
            }.also { store = it }
        }
}
