package app.practice.ui;

import Y1.q0_2;
import Y1.u0_2;

import android.util.Log;

/**
 * Player errors are only logged, under a tag chosen by kind.
 */
public final class PlayerErrorListener implements u0_2 {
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
    public final void q(q0_2 error) {
        switch (this.kind) {
            case 0:
                D6.j.f("error", error);
                // A null message shows up as "null" in the log line.
                Log.e("PracticeRepeatSpeaking", "ExoPlayer error: " + error.getMessage());
                return;
            default:
                D6.j.f("error", error);
                Log.e("PracticeSpeakingView", "ExoPlayer error: " + error.getMessage());
                return;
        }
    }

    @Override
    public final void y(int playbackState) {
    }
}
