package ui.settings

import ir.zalrotec.ui.fragment.setting.SettingsFragment
import prefs.EditSyncThreePreference
import prefs.PreferenceStore

class SettingsFragmentSyncThreeLambda(
    private val fragment: SettingsFragment,
    private val enabled: Boolean
) {
    suspend fun run() {
        val vm = fragment.viewModel
        val repository = vm.preferences.context
        // Passes the switch state as an EditSyncThreePreference, built from the view model's
        // preferences context.
        p4.b_2.q(PreferenceStore.of(repository), EditSyncThreePreference(enabled, null))
    }

}
