/*
 * View model for the Leitner entry screen that exposes uiState, built by feeding the repository's
 * review and history flows, a due count and a follow-up flow derived from reviewDate into
 * LeitnerEntryStateLambda. uiState is held in the view model's scope and starts as an all-zero
 * state with a null next review, so the screen has a value before any source emits. reviewDate and
 * isLoading are public mutable state flows that code outside this class can write to.
 */
package leitner.coroutines;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import P6.Y_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.practice.ui.ActionDispatcher;
import app.repository.LeitnerSyncManager;
import app.repository.VocabularyAssets;

import java.util.Date;

import player.ListTailLambda;

public final class LeitnerEntryViewModel extends androidx.lifecycle.AndroidViewModel {
    /**
     * Not built during construction; the lazy creates it from an ActionDispatcher bound to this
     * view model on first access.
     */
    public final kotlin.Lazy refreshAction;
    public final LeitnerSyncManager repo;
    public final MutableStateFlow reviewDate;
    public final StateFlow uiState;
    public final VocabularyAssets vocabRepo;
    public final MutableStateFlow isLoading = P6.k.b(Boolean.FALSE);

    public LeitnerEntryViewModel(Application application, LeitnerSyncManager leitnerSyncManager, VocabularyAssets vocabularyAssets) {
        super(application);
        Intrinsics.checkNotNullParameter(leitnerSyncManager, "repo");
        Intrinsics.checkNotNullParameter(vocabularyAssets, "vocabRepo");
        this.repo = leitnerSyncManager;
        this.vocabRepo = vocabularyAssets;
        ActionDispatcher actionDispatcher = new ActionDispatcher(18, this);
        this.refreshAction = kotlin.LazyKt.lazy(actionDispatcher);
        // reviewDate starts at the construction time; pushing a new Date into it makes the due and
        // count flows derive their values again.
        this.reviewDate = P6.k.b(new Date());

        // Due count, recomputed whenever 'reviewDate' changes
        kotlinx.coroutines.flow.Flow dueFlow = P6.k.o(reviewDate, new ScheduleFlowTransform(null, this, 0));

        // Combine 'dueFlow' with 'reviewDate' to calculate the nextDays
        kotlinx.coroutines.flow.Flow countFlow = P6.k.o(
                new P6.F_2(dueFlow, reviewDate, (due, date, cont) -> new ListTailLambda(1).invoke(due, date, (kotlin.coroutines.Continuation) cont)),
                new ScheduleFlowTransform(null, this, 1));

        // Combine multiple data sources including the 'dueFlow'
        kotlinx.coroutines.flow.Flow reviewFlow = leitnerSyncManager.getReviewFlow();
        kotlinx.coroutines.flow.Flow historyFlow = leitnerSyncManager.getHistoryFlow();
        LeitnerEntryStateLambda stateTransformer = new LeitnerEntryStateLambda(5, null);
        // Order matters: LeitnerEntryStateLambda.invoke reads its arguments as items list, total,
        // due count and next days, so these four must stay in this order.
        kotlinx.coroutines.flow.Flow[] flows = new kotlinx.coroutines.flow.Flow[] { reviewFlow, historyFlow, dueFlow, countFlow };

        this.uiState = P6.k.n(
                new P6.s_2(2, flows, stateTransformer),
                ViewModelKt.getViewModelScope(this),
                new Y_2(),
                new LeitnerEntryUiState(0, 0, 0, null));
    }
}
