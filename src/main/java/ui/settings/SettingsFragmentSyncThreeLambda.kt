/*
 * Stores the third sync preference's enabled flag through DataStore edit. It uses the context held
 * by the fragment's view model preferences, and ignores both the scope argument and the
 * constructor continuation.
 */
package ui.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import ir.zalrotec.ui.fragment.setting.SettingsFragment
import prefs.EditSyncThreePreference
import prefs.PreferenceStore
import androidx.datastore.preferences.core.edit

class SettingsFragmentSyncThreeLambda(
    private val fragment: SettingsFragment,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: SettingsFragment, enabled: Boolean, continuation: Continuation<*>?) : this(fragment, enabled)

    override suspend fun invoke(p1: CoroutineScope) {
        run()
    }

    suspend fun run() {
        val vm = fragment.getViewModel()
        val repository = vm.preferences.context
        // edit suspends until the write completes, so invoke returns only after it is stored.
        PreferenceStore.of(repository).edit(EditSyncThreePreference(enabled, null))
    }

}
