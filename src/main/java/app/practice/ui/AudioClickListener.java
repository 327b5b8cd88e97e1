/*
 * Handles a click in one of two modes: mode 0 plays or pauses the audio of the PracticeRepeatView
 * it holds, and any other mode hands the click to PracticeRepeatView.toggleListening. The player
 * is stored on the view itself, so every listener made for the same view shares one ExoPlayer
 * across clicks.
 */
package app.practice.ui;

import android.net.Uri;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.regex.Pattern;

public final class AudioClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is handled specially, and every other value toggles
     * listening.
     */
    public final int mode;
    public final PracticeRepeatView quizView;

    public AudioClickListener(PracticeRepeatView quizView, int mode) {
        this.mode = mode;
        this.quizView = quizView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                String url = quizView.audioUrl;
                if (url != null) {
                    // The player is built once and kept on the view, so later clicks reuse it
                    // together with its error listener.
                    if (quizView.audioPlayer == null) {
                        ExoPlayer newPlayer = new ExoPlayer.Builder(quizView.getContext()).build();
                        PlayerErrorListener errorListener = new PlayerErrorListener(0);
                        newPlayer.addListener(errorListener);
                        quizView.audioPlayer = newPlayer;
                    }
                    ExoPlayer player = quizView.audioPlayer;
                    if (player != null) {
                        // A click during playback only pauses. A click while stopped loads the
                        // media item again and prepares it before playing.
                        if (player.isPlaying()) {
                            player.pause();
                        } else {
                            Uri uri;
                            if (StringsKt.startsWith(url, "content://", false) || StringsKt.startsWith(url, "file://", false)) {
                                uri = Uri.parse(url);
                            } else {
                                // Absolute paths, including drive-letter paths, are local files
                                if (StringsKt.startsWith(url, "/", false) || Pattern.compile("^[A-Za-z]:[/\\\\].*").matcher(url).find()) {
                                    uri = Uri.fromFile(new File(url));
                                } else {
                                    // Anything else, such as an http URL or a relative path like
                                    // "a.mp3", is parsed as a URI string without conversion.
                                    uri = Uri.parse(url);
                                }
                            }
                            player.setMediaItem(MediaItem.fromUri(uri));
                            player.prepare();
                            player.play();
                        }
                    }
                }
                return;
            }
            default:
                PracticeRepeatView.toggleListening(this.quizView);
        }
    }
}
