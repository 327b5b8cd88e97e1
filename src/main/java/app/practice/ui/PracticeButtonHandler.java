/*
 * One-argument callback that holds the match practice view's tap selection logic and its result
 * forwarding. Kinds 0 and 1 handle taps in the first and second column. A tap either pairs with
 * the current selection in the other column through checkMatch, or it becomes the new selection in
 * its own column. Any other kind forwards a Boolean to the view's practice result callback.
 */
package app.practice.ui;

import practice.MatchPracticeView;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

public final class PracticeButtonHandler implements C6.l_2 {
    public final int kind;
    public final MatchPracticeView owner;

    public PracticeButtonHandler(MatchPracticeView owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // A button of the first column was tapped
                ThreeDButton button = (ThreeDButton) obj;
                MatchPracticeView view = this.owner;
                // Taps on disabled or non-clickable buttons are ignored, so buttons the view has
                // switched off do nothing.
                if (button.isEnabled() && button.isClickable()) {
                    ThreeDButton second = view.selectedSecondButton;
                    if (second != null) {
                        // The first-column button is always passed first. Example: with column-two
                        // button X selected, tapping column-one button A calls checkMatch(A, X)
                        // and leaves selectedFirstButton unchanged here.
                        view.checkMatch(button, second);
                    } else {
                        ThreeDButton first = view.selectedFirstButton;
                        if (first != null) {
                            // Only one button per column is highlighted. Tapping A and then B in
                            // column one resets A to the default style and leaves B as the
                            // selection.
                            first.setStyle(view.defaultStyle);
                        }
                        button.setStyle(view.selectedStyle);
                        view.selectedFirstButton = button;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // A button of the second column was tapped
                ThreeDButton button = (ThreeDButton) obj;
                MatchPracticeView view = this.owner;
                if (button.isEnabled() && button.isClickable()) {
                    ThreeDButton first = view.selectedFirstButton;
                    if (first != null) {
                        // The argument order matches case 0, with the first-column button first.
                        view.checkMatch(first, button);
                    } else {
                        ThreeDButton second = view.selectedSecondButton;
                        if (second != null) {
                            second.setStyle(view.defaultStyle);
                        }
                        button.setStyle(view.selectedStyle);
                        view.selectedSecondButton = button;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The argument must be a Boolean or the cast throws; when no callback is set, the
                // result is dropped.
                Boolean result = (Boolean) obj;
                kotlin.jvm.functions.Function1 onPracticeResult = this.owner.getOnPracticeResult();
                if (onPracticeResult != null) {
                    onPracticeResult.invoke(result);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
