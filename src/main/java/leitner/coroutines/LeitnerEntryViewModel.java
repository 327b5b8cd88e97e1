package leitner.coroutines;

import P6.J_2;
import P6.Y_2;
import P6.b0_2;

import android.app.Application;

import androidx.lifecycle.k0_2;

import app.practice.ui.ActionDispatcher;
import app.repository.LeitnerSyncManager;
import app.repository.VocabularyAssets;

import java.util.Date;

import player.ListTailLambda;

public final class LeitnerEntryViewModel extends androidx.lifecycle.a_2 {
    public final o6.j refreshAction;
    public final LeitnerSyncManager repo;
    public final b0_2 reviewDate;
    public final J_2 uiState;
    public final VocabularyAssets vocabRepo;
    public final b0_2 isLoading = P6.k.b(Boolean.FALSE);

    public LeitnerEntryViewModel(Application application, LeitnerSyncManager leitnerSyncManager, VocabularyAssets vocabularyAssets) {
        super(application);
        D6.j.f("repo", leitnerSyncManager);
        D6.j.f("vocabRepo", vocabularyAssets);
        this.repo = leitnerSyncManager;
        this.vocabRepo = vocabularyAssets;
        ActionDispatcher actionDispatcher = new ActionDispatcher(18, this);
        this.refreshAction = new o6.j(actionDispatcher);
        // reviewDate starts at construction time. dueFlow and countFlow re-run whenever a new date
        // is set.
        this.reviewDate = P6.k.b(new Date());

        // Due count, recomputed whenever 'reviewDate' changes
        Q6.o_2 dueFlow = P6.k.o(reviewDate, new ScheduleFlowTransform(null, this, 0));

        // Combine 'dueFlow' with 'reviewDate' to calculate the nextDays
        Q6.o_2 countFlow = P6.k.o(
                new P6.F_2(dueFlow, reviewDate, new ListTailLambda(3, null, 1)),
                new ScheduleFlowTransform(null, this, 1));

        // Combine multiple data sources including the 'dueFlow'
        P6.g_2 reviewFlow = leitnerSyncManager.reviewFlow;
        P6.g_2 historyFlow = leitnerSyncManager.historyFlow;
        LeitnerEntryStateLambda stateTransformer = new LeitnerEntryStateLambda(5, null);
        // Keep this order of flows in step with how stateTransformer reads its arguments, or
        // values land in the wrong fields.
        P6.g_2[] flows = new P6.g_2[] { reviewFlow, historyFlow, dueFlow, countFlow };

        // The zero state with null nextDueDays is what observers see before the combined flow
        // produces anything.
        this.uiState = P6.k.n(
                new P6.s_2(2, flows, stateTransformer),
                k0_2.i(this),
                new Y_2(),
                new LeitnerEntryUiState(0, 0, 0, null));
    }
}
