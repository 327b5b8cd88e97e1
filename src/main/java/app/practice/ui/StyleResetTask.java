/*
 * Runnable bound to a pair of buttons in a match practice view that does one of two things. The
 * constructor, chosen by argument order, sets kind. Buttons placed around the view give kind 1,
 * which restores the default look. Two buttons followed by the view give kind 0, which hands the
 * pair to markPairMatched.
 */
package app.practice.ui;

import practice.MatchPracticeView;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

public final class StyleResetTask implements Runnable {
    public final int kind;
    public final ThreeDButton first;
    public final MatchPracticeView owner;
    public final ThreeDButton second;

    /**
     * Argument order is the only thing that tells the two constructors apart, so swapping
     * arguments switches the behaviour without any error.
     */
    public StyleResetTask(ThreeDButton threeDButton, MatchPracticeView matchPracticeView, ThreeDButton threeDButton2) {
        this.kind = 1;
        this.first = threeDButton;
        this.owner = matchPracticeView;
        this.second = threeDButton2;
    }

    public StyleResetTask(ThreeDButton threeDButton, ThreeDButton threeDButton2, MatchPracticeView matchPracticeView) {
        this.kind = 0;
        this.first = threeDButton;
        this.second = threeDButton2;
        this.owner = matchPracticeView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The arguments are passed in the same order they were given to the kind 0
                // constructor.
                MatchPracticeView.markPairMatched(this.first, this.owner, this.second);
                return;
            }
            default: {
                // Restore the default style on buttons that are still in play
                ThreeDButton first = this.first;
                boolean enabled = first.isEnabled();
                MatchPracticeView owner = this.owner;
                // Disabled buttons are skipped and keep their current style and clickability.
                // Enabled ones get the default style and become clickable again.
                if (enabled) {
                    first.setStyle(owner.defaultStyle);
                    first.setClickable(true);
                }
                ThreeDButton second = this.second;
                if (second.isEnabled()) {
                    second.setStyle(owner.defaultStyle);
                    second.setClickable(true);
                }
                return;
            }
        }
    }
}
