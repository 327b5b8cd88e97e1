/*
 * Logs Media3 ExoPlayer playback errors under one of two log tags, chosen by the kind value given
 * to the constructor. Playback-state changes are received but ignored.
 */
package app.practice.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import android.util.Log;

public final class PlayerErrorListener implements Player.Listener {
    // Selects the log tag: 0 = PracticeRepeatSpeaking, otherwise PracticeSpeakingView.
    public final int kind;

    private final void handleStateA(int playbackState) {
    }

    private final void handleStateB(int playbackState) {
    }

    public PlayerErrorListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        switch (this.kind) {
            case 0:
                // checkNotNullParameter throws if a null error is passed, so nothing is logged in
                // that case.
                Intrinsics.checkNotNullParameter(error, "error");
                Log.e("PracticeRepeatSpeaking", "ExoPlayer error: " + error.getMessage());
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                Log.e("PracticeSpeakingView", "ExoPlayer error: " + error.getMessage());
                return;
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
    }
}
