/*
 * Turns a received list of lesson levels into an id-to-title map and gives that one map to the
 * explore fragment's initialState and to its stories, music, podcasts and history adapters. c has
 * create build a fresh instance for the same fragment, holding the list in L$0. It then runs
 * invokeSuspend on that instance, which reads L$0 back.
 */
package app.explore;

import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.ContentAdapter;
import ir.zalrotec.data.local.table.LessonLevel;
import ir.zalrotec.ui.fragment.explore.ExploreFragment;
import java.util.LinkedHashMap;
import java.util.List;

/** Update explore levels */
public final class ExploreLevelsUpdate
        extends u6.h_2
        implements C6.p_2 {
    /**
     * Filled only by create; invokeSuspend casts it to a LessonLevel list, so create must run
     * before it.
     */
    public Object L$0;
    public final ExploreFragment fragment;

    public ExploreLevelsUpdate(ExploreFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object c(Object list, Object continuation) {
        ExploreLevelsUpdate l = (ExploreLevelsUpdate) create((List) list, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        l.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ExploreLevelsUpdate l = new ExploreLevelsUpdate(fragment, continuation);
        l.L$0 = obj;
        return l;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        android.support.v4.media.session.b_2.z(object);
        List<LessonLevel> levels = (List<LessonLevel>) this.L$0;
        int capacity = p6.x_2.F(
                p6.l_2.W(levels, 10));
        // A computed capacity below 16 is raised to 16, so an empty or short list still gets a
        // 16-slot map; 16 or more passes unchanged.
        if (capacity < 16) capacity = 16;
        // Entries follow list order, and a repeated id keeps its first slot but ends with the
        // later title; ids 1 (title A), 2 (title null, titleFa B) and 3 (both null) give {1=A,
        // 2=B, 3="3"}.
        LinkedHashMap<Integer, String> levelTitles = new LinkedHashMap<>(capacity);
        for (LessonLevel level : levels) {
            Integer id = new Integer(level.getId());
            // Fall back from title to Persian title to the numeric id
            String title = level.getTitle();
            if (title == null) {
                title = level.getTitleFa();
                if (title == null) {
                    title = String.valueOf(level.getId());
                }
            }
            levelTitles.put(id, title);
        }
        // initialState changes before any adapter check. Adapters then update in the order
        // stories, music, podcasts, history, so an unset one leaves the earlier adapters with the
        // new titles and the later ones without.
        fragment.initialState = levelTitles;
        ContentAdapter storiesAdapter = fragment.storiesAdapter;
        if (storiesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storiesAdapter");
            throw null;
        }
        storiesAdapter.setLevelTitles(levelTitles);

        ContentAdapter musicAdapter = fragment.musicAdapter;
        if (musicAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicAdapter");
            throw null;
        }
        musicAdapter.setLevelTitles(levelTitles);

        ContentAdapter podcastsAdapter = fragment.podcastsAdapter;

        if (podcastsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("podcastsAdapter");
            throw null;
        }
        podcastsAdapter.setLevelTitles(levelTitles);

        ContentAdapter historyAdapter = fragment.historyAdapter;
        if (historyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
            throw null;
        }
        historyAdapter.setLevelTitles(levelTitles);

        return kotlin.Unit.INSTANCE;
    }
}
