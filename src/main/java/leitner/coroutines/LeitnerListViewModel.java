/*
 * View model for a Leitner vocabulary list that picks its source from the mode argument in
 * SavedStateHandle: learned reads observeStats from the DAO and anything else reads observeLevels.
 * The chosen flow is mapped and held as items in the view model's scope, starting from an empty
 * list, and the title follows the same mode.
 */
package leitner.coroutines;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import P6.Y_2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.mapper.MappedFlow;
import app.repository.LeitnerSyncManager;

import ir.zalrotec.data.local.table.LeitnerDao;

public final class LeitnerListViewModel extends androidx.lifecycle.ViewModel {
    public final StateFlow items;
    public final String mode;
    public final LeitnerSyncManager repo;
    public final String title;

    public LeitnerListViewModel(LeitnerSyncManager leitnerSyncManager, SavedStateHandle savedState) {
        kotlinx.coroutines.flow.Flow observed;
        Intrinsics.checkNotNullParameter(leitnerSyncManager, "repo");
        LeitnerDao leitnerDao = leitnerSyncManager.getDao();
        Intrinsics.checkNotNullParameter(savedState, "savedStateHandle");
        this.repo = leitnerSyncManager;
        String savedMode = (String) savedState.get("mode");
        // A missing mode falls back to learning; any other unknown string also gets the learning
        // source and title, while mode keeps the raw string.
        this.mode = savedMode == null ? "learning" : savedMode;
        if (this.mode.equals("learned")) {
            observed = leitnerDao.observeStats();
        } else {
            observed = leitnerDao.observeLevels();
        }
        this.items = P6.k.n(new MappedFlow(observed, 3), ViewModelKt.getViewModelScope(this), new Y_2(), kotlin.collections.CollectionsKt.emptyList());
        this.title = this.mode.equals("learned") ? "Learned Vocabularies" : "Learning Vocabularies";
    }
}
