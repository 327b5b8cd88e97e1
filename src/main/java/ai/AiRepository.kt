/*
 * Keeps two settings sources: a private SharedPreferences file "settings" that holds the dark-mode
 * flag, and the PreferenceStore DataStore whose data feeds two boolean flows. Those flows read the
 * SYNC_LESSONS and SYNC_RESULTS keys, and each reads true while its key is unset. setDarkMode
 * writes the flag, and darkModeFlow reads it back.
 */
package ai

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.preferences.core.Preferences
import prefs.PreferenceStore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The app's settings store: the dark-mode switch, as a flow that follows every change. */
class AiRepository(context: Context) {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("settings", Context.MODE_PRIVATE)

    @JvmField
    val context: Context = context.applicationContext

    @JvmField
    val preferencesFlow: Flow<Preferences> = PreferenceStore.of(context).data

    val darkModeFlow: Flow<Boolean> = callbackFlow {
        // The listener fires for any key in the file, so only changes to dark_mode are forwarded.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, changed ->
            if (changed == KEY_DARK_MODE) trySend(p.getBoolean(KEY_DARK_MODE, false))
        }
        // The stored value (false when unset) is sent before registering, so every collector
        // starts with a value even if nothing ever changes.
        trySend(prefs.getBoolean(KEY_DARK_MODE, false))
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // awaitClose keeps the flow open until the collector stops, then unregisters the listener
        // so the preferences file stops holding it.
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    /** The sound and vibration switches of practice feedback (the settings screen's second and third), on until turned off. */
    val soundEnabledFlow: Flow<Boolean> = preferencesFlow.map { it[PreferenceStore.SYNC_LESSONS] ?: true }.distinctUntilChanged()
    val vibrationEnabledFlow: Flow<Boolean> = preferencesFlow.map { it[PreferenceStore.SYNC_RESULTS] ?: true }.distinctUntilChanged()

    fun setDarkMode(enabled: Boolean) {
        // apply updates the in-memory value at once and writes to disk in the background, and
        // registered listeners such as darkModeFlow's are notified of the change.
        prefs.edit().putBoolean(KEY_DARK_MODE, enabled).apply()
    }

    companion object {
        const val KEY_DARK_MODE = "dark_mode"
    }
}
