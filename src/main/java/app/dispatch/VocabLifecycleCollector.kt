/*
 * Through k0_2.j on the fragment's view lifecycle owner, starts two child collectors that copy
 * settings flows onto the owner: soundEnabledFlow into animateOnStart and vibrationEnabledFlow
 * into soundEnabled.
 */
package app.dispatch

import androidx.lifecycle.k0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ai.AiRepository as SettingsStore

internal class VocabLifecycleCollector(
    private val owner: ResultDialogFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored, and only the owner is forwarded.
     */
    constructor(owner: ResultDialogFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        k0_2.j(owner.viewLifecycleOwner) {
            // A viewModel value of any other type throws ClassCastException here.
            val settings = owner.viewModel.value as SettingsStore
            launch { settings.soundEnabledFlow.collect { owner.animateOnStart = it } }
            launch { settings.vibrationEnabledFlow.collect { owner.soundEnabled = it } }
        }
    }
}
