package ui.settings

import ir.zalrotec.ui.fragment.setting.SettingsFragment
import prefs.EditSyncOnePreference
import prefs.PreferenceStore

class SettingsFragmentSyncOneLambda(
    private val fragment: SettingsFragment,
    private val enabled: Boolean
) {
    suspend fun run() {
        val vm = fragment.viewModel
        val repository = vm.preferences.context
        // Passes the switch state as an EditSyncOnePreference, built from the view model's
        // preferences context.
        p4.b_2.q(PreferenceStore.of(repository), EditSyncOnePreference(enabled, null))
    }

}
