package clicks;

import android.view.View;

import app.practice.ui.ClickDispatcher2;

import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment;

/**
 * Click handlers merged into one class that switches on kind. 8: the level assessment intro's
 * text link, handled as ClickDispatcher2's kind 8 (tour flag, then the main screen).
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 8: {
                new ClickDispatcher2(8, target).onClick(view);
                break;
            }
            case 11: {
                // Story preview's back button.
                ((StoryPreviewFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default:
                throw new IllegalStateException("No click action for kind " + kind);
        }
    }
}
