/*
 * Stores the second sync preference's enabled flag through DataStore edit. It takes the store from
 * the view model's preferences context, and neither the invoke scope nor the constructor
 * continuation is used.
 */
package ui.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import ir.zalrotec.ui.fragment.setting.SettingsFragment
import prefs.EditSyncTwoPreference
import prefs.PreferenceStore
import androidx.datastore.preferences.core.edit

class SettingsFragmentSyncTwoLambda(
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
        // edit suspends until DataStore finishes writing, so invoke returns only after the value
        // is persisted.
        PreferenceStore.of(repository).edit(EditSyncTwoPreference(enabled, null))
    }

}
