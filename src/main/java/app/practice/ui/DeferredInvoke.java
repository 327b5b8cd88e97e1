/*
 * Holds one of two deferred UI calls with its three arguments so the call can run later through
 * the no-argument invoke. Kind 0 selects a quiz option. Any other kind passes a vocabulary item to
 * an adapter's first-action callback and always returns Unit.
 */
package app.practice.ui;

import B0.A0_2;

import app.ui.adapter.VocabularyAdapter;
import app.ui.adapter.VocabularyViewHolder;
import ir.zalrotec.data.local.table.Vocabulary;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

public final class DeferredInvoke implements C6.a_2 {
    /**
     * Kind 0 needs a QuizItemView, a ThreeDButton and a String in first, second and third. Any
     * other value needs a VocabularyAdapter, a VocabularyViewHolder and a Vocabulary, or the casts
     * throw ClassCastException.
     */
    public final int switching_field;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredInvoke(Object obj, Object obj2, Object obj3, int i) {
        this.switching_field = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                QuizItemView.selectOption((QuizItemView) this.first, (ThreeDButton) this.second, (String) this.third);
                break;
            default:
                {
                    VocabularyAdapter vocabularyAdapter = (VocabularyAdapter) this.first;
                    A0_2 vocabularyViewHolder = (VocabularyViewHolder) this.second;
                    Vocabulary vocabulary = (Vocabulary) this.third;
                    vocabularyAdapter.onFirstAction.invoke(vocabularyViewHolder.b(), vocabulary);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
