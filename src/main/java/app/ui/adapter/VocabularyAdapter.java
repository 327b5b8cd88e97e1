/*
 * Shows Vocabulary items as cards with a front layout and a back layout. n builds an
 * ItemLessonBinding from the card layout. l resets both faces on each bind and shows the back only
 * when the item's id is in flippedIds. The three action buttons and the card body each get a
 * VocabularyClickListener carrying the holder's adapter, the holder and the item. Rows are
 * compared with ItemDiffCallback kind 10, the Vocabulary comparator.
 */
package app.ui.adapter;

import B0.A0_2;
import app.databinding.ItemLessonBinding;
import leitner.coroutines.LeitnerReviewActionHandler;
import ir.zalrotec.data.local.table.Vocabulary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.LinkedHashSet;

public final class VocabularyAdapter extends B0.P_2 {

    public final LeitnerReviewActionHandler onCardClick;
    public final LeitnerReviewActionHandler onFirstAction;
    public final LeitnerReviewActionHandler onSecondAction;
    public final LeitnerReviewActionHandler onThirdAction;
    /**
     * Ids of items whose card shows its back, kept in insertion order. l only reads this set, so a
     * change appears on the next bind of that row.
     */
    public final LinkedHashSet flippedIds;

    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(10);

    /**
     * The parameter order differs from the field order: first action, third action, second action,
     * then card click.
     */
    public VocabularyAdapter(LeitnerReviewActionHandler onFirstAction, LeitnerReviewActionHandler onThirdAction, LeitnerReviewActionHandler onSecondAction, LeitnerReviewActionHandler onCardClick) {
        super(diffCallback);
        this.onFirstAction = onFirstAction;
        this.onThirdAction = onThirdAction;
        this.onSecondAction = onSecondAction;
        this.onCardClick = onCardClick;
        flippedIds = new LinkedHashSet<>();
    }

    @Override
    public final void l(A0_2 holder, int position) {
        VocabularyViewHolder viewHolder = (VocabularyViewHolder) holder;
        Vocabulary item = (Vocabulary) v(position);
        // The id is boxed, so membership uses Integer equals.
        Integer id = item.getId();
        boolean flipped = flippedIds.contains(id);

        ItemLessonBinding b = viewHolder.binding;
        // The listeners receive the holder's adapter reference, not this.
        VocabularyAdapter adapter = viewHolder.adapter;

        LinearLayout frontLayout = (LinearLayout) b.frontLayout;
        View backLayout = b.backLayout;
        MaterialCardView card = (MaterialCardView) b.card;

        // Both faces are reset on every bind because holders are reused. The front sits at 0
        // degrees and the back at 180, so a card turned to 180 shows the back the right way round.
        frontLayout.setRotationY(0f);
        backLayout.setRotationY(180f);

        // A flipped card shows its back side
        if (flipped) {
            card.setRotationY(180f);
            backLayout.setVisibility(View.VISIBLE);
            frontLayout.setVisibility(View.GONE);
        } else {
            card.setRotationY(0f);
            frontLayout.setVisibility(View.VISIBLE);
            backLayout.setVisibility(View.GONE);
        }

        b.title.setText(item.getTitle());
        b.titleFa.setText(item.getTitleFa());
        b.example.setText(item.getEx());

        ((ImageView) b.firstActionButton).setOnClickListener(new VocabularyClickListener(adapter, viewHolder, item, 0));
        ((ImageView) b.secondActionButton).setOnClickListener(new VocabularyClickListener(adapter, viewHolder, item, 1));
        ((ImageView) b.thirdActionButton).setOnClickListener(new VocabularyClickListener(adapter, viewHolder, item, 2));

        // Actions 0, 1 and 2 went to the three buttons above. The card body gets a listener from
        // another constructor, with no action number.
        card.setOnClickListener(new VocabularyClickListener(adapter, item, viewHolder));

    }

    @Override
    public final A0_2 n(ViewGroup parent, int viewType) {
        View view = androidx.datastore.preferences.protobuf.f_2.j(parent, 2131558529, parent, false);
        // Id of the first required child that is missing
        int missingId = 2131361930;
        // Each step sets missingId before its lookup. When any lookup returns null, control falls
        // out of the nested checks with missingId naming that view, and the throw reports it.
        LinearLayout firstLayout = (LinearLayout) q3.e_2.m(view, 2131361930);
        if (firstLayout != null) {
            missingId = 2131361958;
            ImageView firstIcon = (ImageView) q3.e_2.m(view, 2131361958);
            if (firstIcon != null) {
                missingId = 2131361967;
                ImageView secondIcon = (ImageView) q3.e_2.m(view, 2131361967);
                if (secondIcon != null) {
                    missingId = 2131361968;
                    ImageView thirdIcon = (ImageView) q3.e_2.m(view, 2131361968);
                    if (thirdIcon != null) {
                        missingId = 2131362226;
                        // This FrameLayout child is required, but it is not kept in the binding.
                        if ((FrameLayout) q3.e_2.m(view, 2131362226) != null) {
                            missingId = 2131362231;
                            LinearLayout secondLayout = (LinearLayout) q3.e_2.m(view, 2131362231);
                            if (secondLayout != null) {
                                // The root view is itself the card, and it is passed to the
                                // binding twice.
                                MaterialCardView card = (MaterialCardView) view;
                                missingId = 2131362835;
                                TextView firstText = (TextView) q3.e_2.m(view, 2131362835);
                                if (firstText != null) {
                                    missingId = 2131362836;
                                    TextView secondText = (TextView) q3.e_2.m(view, 2131362836);
                                    if (secondText != null) {
                                        missingId = 2131362839;
                                        TextView thirdText = (TextView) q3.e_2.m(view, 2131362839);
                                        if (thirdText != null) {
                                            ItemLessonBinding binding = new ItemLessonBinding(card, firstLayout, firstIcon, secondIcon, thirdIcon, secondLayout, card,
                                                    firstText, secondText, thirdText);
                                            return new VocabularyViewHolder(this, binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, since every success path returns above.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
