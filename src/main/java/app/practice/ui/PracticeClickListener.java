/*
 * Handles taps on the controls of a PracticeSpeakingView, and the type given at construction picks
 * the action. Type 0 plays or pauses the view's audio, type 1 starts or stops speech listening,
 * and any other value clears the recognised word chips. The listener keeps no state of its own.
 * Everything it touches, such as the lazily created player and the chip container, lives on the
 * view, so every listener for one view shares a single player.
 */
package app.practice.ui;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.text.StringsKt;

import android.net.Uri;
import android.view.View;

import java.io.File;
import java.util.regex.Pattern;

public final class PracticeClickListener implements View.OnClickListener {
    public final int type;
    public final PracticeSpeakingView view;

    public PracticeClickListener(PracticeSpeakingView practiceSpeakingView, int type) {
        this.type = type;
        this.view = practiceSpeakingView;
    }

    @Override
    public final void onClick(View clicked) {
        switch (type) {
            case 0: {
                PracticeSpeakingView view = this.view;
                String source = view.audioUrl;
                if (source != null) {
                    // The player is built on the first play tap and stored on the view. The view's
                    // onDetachedFromWindow releases it and nulls the field, so a later tap builds
                    // a fresh one.
                    if (view.audioPlayer == null) {
                        ExoPlayer player = new ExoPlayer.Builder(view.getContext()).build();
                        PlayerErrorListener listener = new PlayerErrorListener(1);
                        player.addListener(listener);
                        view.audioPlayer = player;
                    }
                    ExoPlayer player = view.audioPlayer;
                    if (player != null) {
                        // A tap while playing only pauses. Any other tap replaces the media item
                        // and prepares again, so playback restarts from the beginning instead of
                        // resuming where it paused.
                        if (player.isPlaying()) {
                            player.pause();
                        } else {
                            // Local paths (Unix or Windows drive) become file URIs; everything else is parsed as is
                            Uri uri;
                            if (!StringsKt.startsWith(source, "content://", false)
                                    && !StringsKt.startsWith(source, "file://", false)) {
                                if (!StringsKt.startsWith(source, "/", false)) {
                                    Pattern pattern = Pattern.compile("^[A-Za-z]:[/\\\\].*");
                                    if (!pattern.matcher(source).find()) {
                                        uri = Uri.parse(source);
                                    } else {
                                        uri = Uri.fromFile(new File(source));
                                    }
                                } else {
                                    uri = Uri.fromFile(new File(source));
                                }
                            } else {
                                uri = Uri.parse(source);
                            }
                            player.setMediaItem(MediaItem.fromUri(uri));
                            player.prepare();
                            player.play();
                        }
                    }
                }
                return;
            }
            case 1:
                PracticeSpeakingView.toggleListening(this.view);
                return;
            // The view wires type 2 to its reset button. Clearing the chips also hides that button
            // (GONE) and returns the check button to its disabled look, the same end state that
            // showWords reaches for empty text.
            default: {
                PracticeSpeakingView view = this.view;
                view.wordsContainer.removeAllViews();
                view.resetButton.setVisibility(8);
                view.setMatchButtonStyle(false);
                return;
            }
        }
    }
}
