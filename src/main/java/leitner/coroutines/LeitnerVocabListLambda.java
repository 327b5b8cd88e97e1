/*
 * Suspend lambda that, when run, gets the LeitnerListViewModel from the fragment's viewModel and
 * starts a ReviewCardLoader for the stored index. create makes a copy bound to a new continuation,
 * and c creates that copy and runs its body at once, returning Unit.
 */
package leitner.coroutines;

import coroutines.CoroutineLauncher;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.ViewModelKt;

import ir.zalrotec.ui.fragment.leitner.LeitnerVocabListFragment;

public final class LeitnerVocabListLambda extends u6.h_2 implements C6.p_2 {
    public final LeitnerVocabListFragment fragment;
    /**
     * Passed unchanged to ReviewCardLoader; create carries it into every copy, so each run loads
     * for the same index.
     */
    public final int index;

    public LeitnerVocabListLambda(LeitnerVocabListFragment leitnerVocabListFragment, int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = leitnerVocabListFragment;
        this.index = i;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        LeitnerVocabListLambda listLambda = (LeitnerVocabListLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        listLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LeitnerVocabListLambda(this.fragment, this.index, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        // The view model is fetched inside the body, so the lookup happens only when the lambda
        // actually runs, not when it is created.
        LeitnerListViewModel leitnerListViewModel = (LeitnerListViewModel) this.fragment.viewModel.getValue();
        // The loader is launched in the view model's scope from ViewModelKt.getViewModelScope rather than in this
        // coroutine's scope, so it keeps running after this body returns.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(leitnerListViewModel), null, new ReviewCardLoader(leitnerListViewModel, this.index, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
