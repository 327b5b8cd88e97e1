/*
 * Completion callback that frees a MediaPlayer once playback ends and drops the owner's field that
 * referenced it. One class serves four owner types, chosen by kind: 0 is a match practice view, 1
 * a match result dialog, 2 a result dialog fragment, and any other value an answer feedback dialog
 * fragment.
 */
package app.practice.ui;

import practice.MatchPracticeView;

import android.media.MediaPlayer;

import app.dispatch.AnswerFeedbackDialogFragment;
import app.dispatch.MatchResultDialog;
import app.dispatch.ResultDialogFragment;

// Releases a finished player and clears the owner's reference if it still points to it
public final class PlaybackReleaseListener implements MediaPlayer.OnCompletionListener {
    /**
     * Must agree with the owner's real type; a mismatch makes the cast in onCompletion throw
     * ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public PlaybackReleaseListener(int i, Object owner) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (this.kind) {
            case 0: {
                MatchPracticeView view = (MatchPracticeView) this.owner;
                // The player is released before the identity check. The field is cleared only if
                // it still holds this same player, so a newer player the owner started in the
                // meantime is kept.
                mp.release();
                if (view.mediaPlayer == mp) {
                    view.mediaPlayer = null;
                }
                return;
            }
            case 1: {
                MatchResultDialog dialog = (MatchResultDialog) this.owner;
                mp.release();
                if (dialog.mediaPlayer == mp) {
                    dialog.mediaPlayer = null;
                }
                return;
            }
            case 2: {
                ResultDialogFragment dialog = (ResultDialogFragment) this.owner;
                mp.release();
                if (dialog.mediaPlayer == mp) {
                    dialog.mediaPlayer = null;
                }
                return;
            }
            default: {
                AnswerFeedbackDialogFragment dialog = (AnswerFeedbackDialogFragment) this.owner;
                mp.release();
                if (dialog.mediaPlayer == mp) {
                    dialog.mediaPlayer = null;
                }
                return;
            }
        }
    }
}
