/*
 * Adapts one callback shape to two targets chosen by type: type 0 treats target as a Chip, and any
 * other value treats it as a SpeakingResultView. For a chip only E acts, resetting its text and
 * then requesting layout and a redraw. For the result view, both methods set its changed flag and
 * notify its listener.
 */
package app.chip;

import views.SpeakingListener;
import views.SpeakingResultView;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class ChipCallback extends com.bumptech.glide.c_2 {
    public final int type;
    public final Object target;

    public ChipCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void D(int i) {
        switch (this.type) {
            case 0:
                break;

            default:
                SpeakingResultView speakingResultView = (SpeakingResultView) this.target;
                speakingResultView.changed = true;
                // The reference may hold no listener, and then notification is skipped instead of
                // failing.
                SpeakingListener listener = (SpeakingListener) speakingResultView.listenerRef.get();
                if (listener != null) {
                    listener.onChanged();
                }
                break;
        }
    }

    @Override
    public final void E(Typeface typeface, boolean z) {
        switch (this.type) {
            case 0:
                Chip chip = (Chip) this.target;
                chip.setText(chip.x.W0 ? chip.x.Y : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;

            default:
                // In this method the view is marked and notified only when z is false; when z is
                // true nothing happens.
                if (!z) {
                    SpeakingResultView speakingResultView = (SpeakingResultView) this.target;
                    speakingResultView.changed = true;
                    SpeakingListener listener = (SpeakingListener) speakingResultView.listenerRef.get();
                    if (listener != null) {
                        listener.onChanged();
                    }
                }
                break;
        }
    }
}
