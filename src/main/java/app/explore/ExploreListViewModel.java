/*
 * Holds the state for one explore list screen, configured from navigation arguments in
 * SavedStateHandle. listType, levelId and the language id are read once in the constructor. The
 * language id lives in a MutableStateFlow that drives both the item list and the filter levels,
 * each built with transformLatest, so a new language cancels the running block for the old one. An
 * initial load runs on the IO dispatcher after the flows are set up.
 */
package app.explore;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.mapper.MappedFlow;

import app.repository.ExploreRepository;
import app.repository.LanguageRepository;
import app.repository.LessonLevelSync;

public final class ExploreListViewModel extends ViewModel {
    public final ExploreRepository exploreRepo;
    public final LanguageRepository langRepo;
    public final LessonLevelSync levelRepo;
    public final StateFlow exploreItemsFlow;
    public final StateFlow filterLevelsFlow;
    public final int listType;
    public final Integer levelId;
    public final MutableStateFlow langId;
  
      
    public ExploreListViewModel(ExploreRepository exploreRepo, LanguageRepository langRepo, LessonLevelSync levelRepo, SavedStateHandle savedStateHandle) {
        this.exploreRepo = exploreRepo;
        this.langRepo = langRepo;
        this.levelRepo = levelRepo;

        Integer savedListType = savedStateHandle.<Integer>get("listType");
        // A missing listType defaults to 251, the same value that ExploreFilterClickListener sends
        // for mode 0.
        this.listType = (savedListType != null ? savedListType.intValue() : 251);

        // -1 stands for "no language selected"
        Integer saved = savedStateHandle.<Integer>get("langId");
        Integer id = saved == null || saved.intValue() == -1 ? null : saved;

        Integer savedLevelId = savedStateHandle.<Integer>get("levelId");
        // As with the language id, a levelId of -1 or a missing one is stored as null.
        this.levelId = (savedLevelId == null || savedLevelId == -1) ? null : savedLevelId;

        // langId must be assigned before the flows below, since they read the field and start
        // collecting at once.
        this.langId = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(id);

        // Eager sharing starts collection in viewModelScope immediately, and the empty list is
        // each flow's value until its first emission.
        SharingStarted defaultDispatcher = SharingStarted.Companion.getEagerly();
        java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();

        exploreItemsFlow = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.transformLatest(new MappedFlow(langId, 2), new PracticeFragmentB(0, this,
                null)), ViewModelKt.getViewModelScope(this), defaultDispatcher, emptyList);

        filterLevelsFlow = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.transformLatest(new MappedFlow(langId, 2), new PracticeFragmentB(1, this,
                null)), ViewModelKt.getViewModelScope(this), defaultDispatcher, emptyList);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), new ExploreListLoadLambda(this, null), 2);
    }
}
