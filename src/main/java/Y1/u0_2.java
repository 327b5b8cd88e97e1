package Y1;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

/**
 * media3 Player.Listener under its shrunk member names: F is onIsPlayingChanged, q is
 * onPlayerError, y is onPlaybackStateChanged.
 */
public interface u0_2 extends Player.Listener {
    default void F(boolean isPlaying) {
    }

    default void q(q0_2 error) {
    }

    default void y(int playbackState) {
    }

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        F(isPlaying);
    }

    @Override
    default void onPlayerError(PlaybackException error) {
        q(new q0_2(error));
    }

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        y(playbackState);
    }
}
