package app.explore;

import P6.Q_2;
import P6.T_2;
import P6.b0_2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0_2;

import app.mapper.MappedFlow;

import app.repository.ExploreRepository;
import app.repository.LanguageRepository;
import app.repository.LessonLevelSync;

public final class ExploreListViewModel extends ViewModel {
    public final ExploreRepository exploreRepo;
    public final LanguageRepository langRepo;
    public final LessonLevelSync levelRepo;
    public final P6.J_2 exploreItemsFlow;
    public final P6.J_2 filterLevelsFlow;
    public final int listType;
    public final Integer levelId;
    public final b0_2 langId;
  
      
    public ExploreListViewModel(ExploreRepository exploreRepo, LanguageRepository langRepo, LessonLevelSync levelRepo, SavedStateHandle savedStateHandle) {
        this.exploreRepo = exploreRepo;
        this.langRepo = langRepo;
        this.levelRepo = levelRepo;

        Integer savedListType = savedStateHandle.<Integer>get("listType");
        // When the saved state has no listType, it defaults to 251.
        this.listType = (savedListType != null ? savedListType.intValue() : 251);

        // -1 stands for "no language selected"
        Integer saved = savedStateHandle.<Integer>get("langId");
        Integer id = saved == null || saved.intValue() == -1 ? null : saved;

        Integer savedLevelId = savedStateHandle.<Integer>get("levelId");
        // levelId uses the same -1 sentinel as langId and maps it to null.
        this.levelId = (savedLevelId == null || savedLevelId == -1) ? null : savedLevelId;

        // langId holds null rather than -1 when no language is chosen. Both flows below start from
        // it.
        this.langId = P6.k.b(id);

        T_2 defaultDispatcher = Q_2.b;
        p6.s_2 emptyList = p6.s_2.t;

        // The two flows differ only in the PracticeFragmentB mode: 0 for the items, 1 for the
        // filter levels.
        exploreItemsFlow = P6.k.n(P6.k.o(new MappedFlow(langId, 2), new PracticeFragmentB(0, this,
                null)), k0_2.i(this), defaultDispatcher, emptyList);

        filterLevelsFlow = P6.k.n(P6.k.o(new MappedFlow(langId, 2), new PracticeFragmentB(1, this,
                null)), k0_2.i(this), defaultDispatcher, emptyList);
        M6.w_2.n(k0_2.i(this), T6.d_2.v, new ExploreListLoadLambda(this, null), 2);
    }
}
