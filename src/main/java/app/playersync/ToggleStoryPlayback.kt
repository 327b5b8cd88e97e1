/*
 * Handles a tap on a story's player in the preview fragment: without free access it shows the
 * confirm dialog; otherwise it opens the details screen for the player when its file is playable,
 * or shows a short toast saying it is not downloaded.
 */
package app.playersync

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import ir.zalrotec.R
import ir.zalrotec.data.local.table.Player
import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment

public class ToggleStoryPlayback(
    private val fragment: StoryPreviewFragment,
    private val player: Player
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(fragment: StoryPreviewFragment, player: Player, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment, player)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        execute()
    }

    public suspend fun execute(): Unit {
        if (!fragment.isFreeAccessible) {
            fragment.showConfirmDialog()
            return
        }
        // Navigation follows only a positive check of the player row and its file on disk; the
        // player's id is passed under the key playerId.
        val ready = fragment.viewModel.value.isStoryPlayable(player.id)
        if (ready) {
            fragment.findNavController()
                    .navigate(R.id.action_next_to_details, bundleOf("playerId" to player.id))
        } else {
            Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.story_not_downloaded),
                    Toast.LENGTH_SHORT
            ).show()
        }
    }
}
