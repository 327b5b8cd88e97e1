/*
 * Holds the explore screen's state, driven by two MutableStateFlows for the selected language and
 * level, both starting as null. Levels and filter data follow the language alone. A combined
 * parameter flow follows both selections, and the questions, chapters and stats flows each map
 * that one shared flow, so a change of level or language refreshes all three. Each derived flow is
 * shared eagerly in viewModelScope with an empty list as its start value. A load runs on the IO
 * dispatcher at the end of construction, and onLevelSelected launches a further IO job on each
 * call.
 */
package app.explore;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.dispatch.FlowCombiner;
import app.mapper.MappedFlow;

import ir.zalrotec.data.local.table.UserDao;

import app.repository.ExploreRepository;
import app.repository.LanguageRepository;
import app.repository.LessonLevelSync;

public final class ExploreViewModel extends ViewModel {
    public final ExploreRepository exploreRepo;
    public final LanguageRepository langRepo;
    public final LessonLevelSync levelRepo;
    public final UserDao userDao;
    public final MutableStateFlow selectedLangState;
    public final MutableStateFlow selectedLevelState;
    
    public final P6.J_2 selectedLevelFlow;
   
    public final StateFlow levelsFlow;
    public final StateFlow questionsFlow;
    public final StateFlow chaptersFlow;
    public final StateFlow statsFlow;
    public final StateFlow filterFlow;
  
    public final MutableStateFlow loadingState;
    public final P6.J_2 loadingFlow;

    public ExploreViewModel(ExploreRepository exploreRepo, LanguageRepository langRepo, LessonLevelSync levelRepo, UserDao userDao) {
        this.exploreRepo = exploreRepo;
        this.langRepo = langRepo;
        this.levelRepo = levelRepo;
        this.userDao = userDao;

        this.selectedLangState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.selectedLevelState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        // Other classes read the current level through selectedLevelFlow.t, for example
        // ExploreFilterClickListener and UpdateFilterLevelsLambda.
        this.selectedLevelFlow = new P6.J_2(selectedLevelState);
      
        kotlinx.coroutines.flow.Flow languages = langRepo.getLanguages();
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        SharingStarted dispatcher = SharingStarted.Companion.getEagerly();
        java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
        kotlinx.coroutines.flow.FlowKt.stateIn(languages, scope, dispatcher, emptyList);

        // transformLatest cancels the running PracticeFragmentI mode 0 block when a new language
        // arrives, so that block stops working on the old language.
        this.levelsFlow = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.transformLatest(new MappedFlow(selectedLangState, 2), new PracticeFragmentI(0,
                        this, null)), ViewModelKt.getViewModelScope(this), dispatcher, emptyList);

// === Reactive flow that automatically recalculates when selected lang/level changes ===
        FlowCombiner combiner = new FlowCombiner(2);
        // Combined through FlowCombiner, the parameter flow emits again whenever either selection
        // changes, and transformLatest drops the computation still running for the previous pair.
        StateFlow baseParamsFlow = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.transformLatest(kotlinx.coroutines.flow.FlowKt.combine(selectedLevelState, selectedLangState, combiner), new PracticeFragmentI(1, this, null))
                , ViewModelKt.getViewModelScope(this)
                , dispatcher
                , emptyList);

// Derived Flows (automatically refresh when params change)
        this.questionsFlow = kotlinx.coroutines.flow.FlowKt.stateIn(new FlowCollectorAdapter(baseParamsFlow, 0), ViewModelKt.getViewModelScope(this), dispatcher, emptyList);
        this.chaptersFlow = kotlinx.coroutines.flow.FlowKt.stateIn(new FlowCollectorAdapter(baseParamsFlow, 1), ViewModelKt.getViewModelScope(this), dispatcher, emptyList);
        this.statsFlow=  kotlinx.coroutines.flow.FlowKt.stateIn(new FlowCollectorAdapter(baseParamsFlow, 2), ViewModelKt.getViewModelScope(this), dispatcher, emptyList);
        this.filterFlow = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.transformLatest(selectedLangState, new PracticeFragmentI(2, this, null)), ViewModelKt.getViewModelScope(this), dispatcher, emptyList);
        
        // Created after the derived flows; the IO job below is launched last, once every field is
        // set.
        this.loadingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingFlow = new P6.J_2(loadingState);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), new PracticeFragmentC(this, null), 2);
    }

    /**
     * Passes levelId to AppDatabase2, which is started through CoroutineLauncher.launch in the scope from
     * ViewModelKt.getViewModelScope(this).
     */
    public final void onLevelSelected(int levelId) {
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Each call launches its own coroutine, and this method does not cancel earlier ones, so
        // repeated selections each run.
        CoroutineLauncher.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), new AppDatabase2(levelId, this, null), 2);
    }
}
