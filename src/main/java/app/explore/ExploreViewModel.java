package app.explore;

import P6.Q_2;
import P6.T_2;
import P6.b0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0_2;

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
    public final b0_2 selectedLangState;
    public final b0_2 selectedLevelState;
    
    public final P6.J_2 selectedLevelFlow;
   
    public final P6.J_2 levelsFlow;
    public final P6.J_2 questionsFlow;
    public final P6.J_2 chaptersFlow;
    public final P6.J_2 statsFlow;
    public final P6.J_2 filterFlow;
  
    public final b0_2 loadingState;
    public final P6.J_2 loadingFlow;

    public ExploreViewModel(ExploreRepository exploreRepo, LanguageRepository langRepo, LessonLevelSync levelRepo, UserDao userDao) {
        this.exploreRepo = exploreRepo;
        this.langRepo = langRepo;
        this.levelRepo = levelRepo;
        this.userDao = userDao;

        // Language and level selections both start as null, which means nothing is selected.
        this.selectedLangState = P6.k.b(null);
        this.selectedLevelState = P6.k.b(null);
        this.selectedLevelFlow = new P6.J_2(selectedLevelState);
      
        P6.g_2 languages = langRepo.languages;
        p0.a_2 scope = k0_2.i(this);
        T_2 dispatcher = Q_2.b;
        p6.s_2 emptyList = p6.s_2.t;
        P6.k.n(languages, scope, dispatcher, emptyList);

        // Levels depend on the selected language only.
        this.levelsFlow = P6.k.n(P6.k.o(new MappedFlow(selectedLangState, 2), new PracticeFragmentI(0,
                        this, null)), k0_2.i(this), dispatcher, emptyList);

// === Reactive flow that automatically recalculates when selected lang/level changes ===
        FlowCombiner combiner = new FlowCombiner(3, null, 2);
        // Questions, chapters and stats all read from this one flow, so they share the same
        // lang/level parameters. Only the FlowCollectorAdapter index differs.
        P6.J_2 baseParamsFlow = P6.k.n(P6.k.o(new P6.F_2(selectedLevelState, selectedLangState, combiner), new PracticeFragmentI(1, this, null))
                , k0_2.i(this)
                , dispatcher
                , emptyList);

// Derived Flows (automatically refresh when params change)
        this.questionsFlow = P6.k.n(new FlowCollectorAdapter(baseParamsFlow, 0), k0_2.i(this), dispatcher, emptyList);
        this.chaptersFlow = P6.k.n(new FlowCollectorAdapter(baseParamsFlow, 1), k0_2.i(this), dispatcher, emptyList);
        this.statsFlow=  P6.k.n(new FlowCollectorAdapter(baseParamsFlow, 2), k0_2.i(this), dispatcher, emptyList);
        // Filter options depend on the language only; changing the level does not affect them.
        this.filterFlow = P6.k.n(P6.k.o(selectedLangState, new PracticeFragmentI(2, this, null)), k0_2.i(this), dispatcher, emptyList);
        
        // loadingState starts as FALSE. loadingFlow exposes it through P6.J_2, the same way
        // selectedLevelFlow exposes the level.
        this.loadingState = P6.k.b(Boolean.FALSE);
        this.loadingFlow = new P6.J_2(loadingState);
        M6.w_2.n(k0_2.i(this), T6.d_2.v, new PracticeFragmentC(this, null), 2);
    }

    /**
     * Passes levelId to AppDatabase2, which is started through M6.w_2.n in the scope from
     * k0_2.i(this).
     */
    public final void onLevelSelected(int levelId) {
        p0.a_2 scope = k0_2.i(this);
        T6.e_2 defaultDispatcher = M6.E_2.a;
        M6.w_2.n(scope, T6.d_2.v, new AppDatabase2(levelId, this, null), 2);
    }
}
