package clicks;

import android.view.View;

import app.dispatch.CefrLevelFragment;

import ir.zalrotec.ui.fragment.levelAssesment.IntroLevelAssessmentFragment;
import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment;

/**
 * Click handlers merged into one class that switches on kind. 8: the level assessment intro's
 * text link, which lets the user pick a CEFR level instead of taking the test.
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
                IntroLevelAssessmentFragment fragment = (IntroLevelAssessmentFragment) target;
                new CefrLevelFragment().show(fragment.getChildFragmentManager(), "CefrLevelFragment");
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
