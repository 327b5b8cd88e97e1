/*
 * Holds the views of the Leitner entry layout, taking eleven views and exposing twelve fields.
 * Only button and actionButton are aliases: both point to one ThreeDButton.
 */
package w5;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import app.lesson2.LessonDetailHelper;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

/** View binding of the Leitner entry screen; the review button is reached as button and actionButton. */
public final class ItemLessonBinding {
    public final LinearLayout root;
    public final ThreeDButton button;
    public final ThreeDButton actionButton;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final LinearLayout loadingLayout;
    public final LinearLayout contentView;
    /**
     * The shimmer layout, loading layout and content view are separate views, so callers must
     * switch their visibility themselves.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final LessonDetailHelper detail;
    /**
     * The three count and date TextViews are set one by one.
     */
    public final TextView dueText;
    public final TextView learningCount;
    public final TextView learnedCount;

    public ItemLessonBinding(LinearLayout root, ThreeDButton button, MaterialCardView firstCard, MaterialCardView secondCard, LinearLayout loadingLayout, LinearLayout contentView, ShimmerFrameLayout shimmerLayout, LessonDetailHelper detail, TextView dueText, TextView learningCount, TextView learnedCount) {
        this.root = root;
        this.button = button;
        // actionButton holds the same ThreeDButton as button, so a click listener set through one
        // name is replaced by one set through the other.
        this.actionButton = button;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.loadingLayout = loadingLayout;
        this.contentView = contentView;
        this.shimmerLayout = shimmerLayout;
        this.detail = detail;
        this.dueText = dueText;
        this.learningCount = learningCount;
        this.learnedCount = learnedCount;
    }

    /**
     * getRoot returns the root LinearLayout that holds the layout.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
