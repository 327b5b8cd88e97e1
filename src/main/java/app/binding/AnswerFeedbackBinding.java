/*
 * Holds the views of one answer-feedback layout as final fields set once in the constructor. It
 * neither inflates nor looks anything up, so the caller must pass each view already found in the
 * inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

/** View binding of one layout: the root and the views the code looks up by id. */
public final class AnswerFeedbackBinding {
    public final LinearLayout root;
    public final MaterialCardView gradeCard;
    /**
     * closeButton and actionButton share the ThreeDButton type but sit apart in the constructor,
     * so swapping those arguments still compiles and wires each button to the other's role.
     */
    public final ThreeDButton closeButton;
    public final LinearLayout nativeSectionContainer;
    public final ThreeDButton actionButton;
    public final TextView commentLevelText;
    public final TextView gradeText;
    public final TextView levelResponseText;
    public final TextView localResponseText;
    public final TextView questionText;
    public final TextView userResponseText;
    public final View nativeSectionDivider;

    /**
     * Arguments map to fields by position with no null checks. The six TextView parameters are
     * interchangeable to the compiler, so a reordered call silently shows text in the wrong view.
     */
    public AnswerFeedbackBinding(LinearLayout root, MaterialCardView gradeCard, ThreeDButton closeButton, LinearLayout nativeSectionContainer, ThreeDButton actionButton, TextView commentLevelText, TextView gradeText, TextView levelResponseText, TextView localResponseText, TextView questionText, TextView userResponseText, View nativeSectionDivider) {
        this.root = root;
        this.gradeCard = gradeCard;
        this.closeButton = closeButton;
        this.nativeSectionContainer = nativeSectionContainer;
        this.actionButton = actionButton;
        this.commentLevelText = commentLevelText;
        this.gradeText = gradeText;
        this.levelResponseText = levelResponseText;
        this.localResponseText = localResponseText;
        this.questionText = questionText;
        this.userResponseText = userResponseText;
        this.nativeSectionDivider = nativeSectionDivider;
    }
}
