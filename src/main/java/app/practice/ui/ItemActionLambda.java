package app.practice.ui;

import coroutines.CoroutineLauncher;
import androidx.lifecycle.LifecycleOwnerKt;

import ir.zalrotec.ui.fragment.leitner.LeitnerVocabListFragment;

import leitner.coroutines.LeitnerVocabListLambda;

/**
 * Row action callbacks chosen by kind, each given the row's vocabulary id. Kind 13 (Leitner word
 * list): the word leaves the Leitner box.
 */
public final class ItemActionLambda implements C6.l_2 {
    public final int kind;
    public final Object owner;

    public ItemActionLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object vocabularyId) {
        switch (this.kind) {
            case 13:
            default:
                LeitnerVocabListFragment fragment = (LeitnerVocabListFragment) this.owner;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment.p()), null, new LeitnerVocabListLambda(fragment, ((Number) vocabularyId).intValue(), null), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
