/*
 * Each click first reads the view model's player and then acts by kind. Any kind other than 0 or 1
 * takes the speed branch.
 */
package lesson

import android.view.View
import android.widget.TextView
import androidx.media3.common.Player
import androidx.navigation.fragment.findNavController
import ir.zalrotec.ui.fragment.reading.ReadingPageFragment

/** Clicks of the reading page: 0 play/pause, 1 close, 2 next playback speed. */
class ReadingClickListener(private val fragment: ReadingPageFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val player = fragment.getViewModel().player
        when (kind) {
            0 -> if (player.isPlaying) player.pause() else {
                // An ended track is first rewound to 0, so play starts over instead of staying at
                // the end.
                if (player.playbackState == Player.STATE_ENDED) player.seekTo(0)
                player.play()
            }
            1 -> {
                player.pause()
                fragment.findNavController().navigateUp()
            }
            else -> {
                val speeds = floatArrayOf(1.0f, 1.25f, 1.5f, 0.75f)
                // Cycles through 1 → 1.25 → 1.5 → 0.75 → 1. A speed not in the list gives index
                // -1, which wraps to 1.0.
                val next = speeds[(speeds.indexOfFirst { it == fragment.playbackSpeed } + 1) % speeds.size]
                fragment.playbackSpeed = next
                player.setPlaybackSpeed(next)
                // The speed changes even without a binding; only the label needs one. Whole speeds
                // drop the decimal, so 1.0 shows "1 X" and 1.5 shows "1.5 X".
                val binding = fragment.binding ?: return
                (binding.speedText as TextView).text = (if (next % 1f == 0f) next.toInt().toString() else next.toString()) + " X"
            }
        }
    }
}
