// DataStore keys of GrammarSettings.
package grammar.player

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey

/**
 * Values are stored under these name strings, so renaming one leaves a setting saved under the old
 * name unread; SPEED is the only int key, the other four are booleans.
 */
object SettingsKey {
    val FLAG_A = booleanPreferencesKey("grammar_flag_a")
    val FLAG_B = booleanPreferencesKey("grammar_flag_b")
    val FLAG_C = booleanPreferencesKey("grammar_flag_c")
    val SPEED = intPreferencesKey("grammar_speed")
    val FLAG_E = booleanPreferencesKey("grammar_flag_e")
}
