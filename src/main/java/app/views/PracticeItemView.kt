/*
 * Base page for practice exercises built in code: a vertical column with a title, an audio button
 * hidden by default, the subclass's content and a check button added through addSubmitButton.
 * Subclasses answer isAnswerComplete and isAnswerCorrect. updateSubmitState enables the check
 * button from the first, and a click passes the second to onPracticeResult. Audio works once
 * audioUri is set and preparePlayer is called: one ExoPlayer is built lazily, its listener keeps
 * isPlaying and the icon in sync, and the player is paused when the page goes inactive and
 * released on detach.
 */
package app.views

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.base.Activable
import app.base.ComponentHost
import com.google.android.material.button.MaterialButton

/**
 * Common frame of the practice pages built in code: a vertical column with an optional audio
 * button, the page's own content and a check button that reports whether the answer is right.
 */
abstract class PracticeItemView(context: Context) : LinearLayout(context), ComponentHost, Activable {

    override var onPracticeResult: ((Boolean) -> Unit)? = null
    var hostFragmentManager: FragmentManager? = null
    val titleView = TextView(context).apply { textSize = 20f }
    val audioButton = ImageView(context).apply { visibility = View.GONE }
    val submitButton = MaterialButton(context).apply { text = "Check"; isEnabled = false }
    @JvmField
    var audioUri: Uri? = null
    @JvmField
    var player: ExoPlayer? = null
    /**
     * Follows the player's playing state through its listener; updatePlayButton picks the icon
     * from it.
     */
    var isPlaying = false
    var isActivePage = false

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setPadding(dp(16), dp(16), dp(16), dp(16))
        addView(titleView)
        addView(audioButton, LayoutParams(dp(48), dp(48)))
        audioButton.setOnClickListener { togglePlayback() }
        submitButton.setOnClickListener {
            // The button is disabled before the result is reported, so a second tap can't report
            // the same answer again. updateSubmitState turns it back on.
            submitButton.isEnabled = false
            onPracticeResult?.invoke(isAnswerCorrect())
        }
        // Shows the play icon before any player exists, since isPlaying starts false.
        updatePlayButton()
    }

    fun setFragmentManager(manager: FragmentManager) {
        hostFragmentManager = manager
    }

    /** Adds the check button below the page content; subclasses call it after adding their views. */
    protected fun addSubmitButton() {
        addView(submitButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel. At density 2.75, dp(16) is 44.5
     * truncated to 44, and dp(35) is 96.75 truncated to 96.
     */
    fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    abstract fun isAnswerComplete(): Boolean

    abstract fun isAnswerCorrect(): Boolean

    fun updateSubmitState() {
        submitButton.isEnabled = isAnswerComplete()
    }

    fun preparePlayer() {
        // Without audioUri no player is built, and togglePlayback then does nothing.
        val uri = audioUri ?: return
        // An existing player is reused, so a later call only swaps the media item. A new player
        // gets its listener once and is stored in player.
        val current = player ?: ExoPlayer.Builder(context).build().also { created ->
            created.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(playing: Boolean) {
                    isPlaying = playing
                    updatePlayButton()
                }
            })
            player = created
        }
        // setMediaItem replaces whatever was loaded, and prepare loads the item without starting
        // playback.
        current.setMediaItem(MediaItem.fromUri(uri))
        current.prepare()
    }

    fun updatePlayButton() {
        audioButton.setImageResource(
            if (isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
        )
    }

    private fun togglePlayback() {
        val current = player ?: return
        if (current.isPlaying) {
            current.pause()
        } else {
            // A finished track is rewound to the start first, so play replays it from the
            // beginning.
            if (current.playbackState == Player.STATE_ENDED) current.seekTo(0)
            current.play()
        }
    }

    override fun setActive(isActive: Boolean) {
        isActivePage = isActive
        // Only pauses playback; the player and its loaded media stay for when the page is active
        // again.
        if (!isActive) player?.pause()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        player?.release()
        // Clearing the field makes a later preparePlayer build a new player instead of reusing the
        // released one.
        player = null
        isPlaying = false
    }
}
