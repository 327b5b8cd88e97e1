/*
 * Handles taps on a vocabulary card: kinds 0 to 2 forward the holder's b() value and the
 * vocabulary to one of three adapter callbacks, and kind 3, set by the three-argument constructor,
 * toggles the card's flip. Flip state lives in the adapter's flippedIds set keyed by vocabulary id
 * and shared by all rows.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import app.practice.ui.DeferredInvoke;
import app.ui.anim.EndActionRunnable;
import app.databinding.ItemLessonBinding;

import com.google.android.material.card.MaterialCardView;

import ir.zalrotec.data.local.table.Vocabulary;

import java.util.Set;

public final class VocabularyClickListener implements View.OnClickListener {
    public final int kind;
    public final VocabularyAdapter adapter;
    public final Vocabulary vocabulary;
    public final VocabularyViewHolder holder;

    public VocabularyClickListener(VocabularyAdapter vocabularyAdapter, Vocabulary vocabulary, VocabularyViewHolder vocabularyViewHolder) {
        this.kind = 3;
        this.adapter = vocabularyAdapter;
        this.vocabulary = vocabulary;
        this.holder = vocabularyViewHolder;
    }

    /**
     * Any kind above 2 takes the same flip path as 3.
     */
    public VocabularyClickListener(VocabularyAdapter vocabularyAdapter, VocabularyViewHolder vocabularyViewHolder, Vocabulary vocabulary, int kind) {
        this.kind = kind;
        this.adapter = vocabularyAdapter;
        this.holder = vocabularyViewHolder;
        this.vocabulary = vocabulary;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.adapter.onSecondAction.c(this.holder.b(), this.vocabulary);
                return;
            case 1:
                this.adapter.onThirdAction.c(this.holder.b(), this.vocabulary);
                return;
            case 2:
                this.adapter.onCardClick.c(this.holder.b(), this.vocabulary);
                return;
            default:
                VocabularyViewHolder vocabularyViewHolder = this.holder;
                ItemLessonBinding itemLessonBinding = vocabularyViewHolder.binding;
                VocabularyAdapter vocabularyAdapter = this.adapter;
                Set flippedIds = vocabularyAdapter.flippedIds;
                Vocabulary vocabularyItem = this.vocabulary;
                // An id absent from flippedIds means the card shows its front, so this tap turns
                // it to the back.
                if (!flippedIds.contains(vocabularyItem.getId())) {
                    DeferredInvoke deferredInvoke = new DeferredInvoke(vocabularyAdapter, vocabularyViewHolder, vocabularyItem, 1);
                    // The card turns to 90 degrees over 150 ms, edge-on, so the face swap in the
                    // end action is hidden; if the back is already visible no animation runs.
                    if (itemLessonBinding.backSide.getVisibility() != 0) {
                        ((MaterialCardView) itemLessonBinding.flipCard).animate().rotationY(90.0f).setDuration(150L).withEndAction(new EndActionRunnable(4, itemLessonBinding, deferredInvoke)).start();
                    }
                    // The set changes now rather than when the animation ends, so a second tap
                    // within the 150 ms takes the opposite branch.
                    flippedIds.add(vocabularyItem.getId());
                    return;
                }
                if (((LinearLayout) itemLessonBinding.frontSide).getVisibility() != 0) {
                    ((MaterialCardView) itemLessonBinding.flipCard).animate().rotationY(90.0f).setDuration(150L).withEndAction(new DeferredRunnable(0, itemLessonBinding)).start();
                }
                flippedIds.remove(vocabularyItem.getId());
                return;
        }
    }
}
