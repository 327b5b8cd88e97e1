/*
 * Forwards a click on a word button to its SentenceBuilderView. It keeps the owner and button it
 * was built with, and ClickDispatcher creates one whenever it puts a word button back into the
 * answer container.
 */
package app.practice.ui;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class ButtonClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final SentenceBuilderView owner;
    public final MaterialButton button;

    public ButtonClickListener(SentenceBuilderView owner, MaterialButton button, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0, kind 1 and every other kind all make the same owner.onButtonClicked(button)
        // call, so the kind does not change the outcome.
        switch (kind) {
            case 0:
                owner.onButtonClicked(button);
                return;
            case 1:
                owner.onButtonClicked(button);
                return;
            default:
                owner.onButtonClicked(button);
                return;
        }
    }
}
