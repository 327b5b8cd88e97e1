/*
 * Replaces the fragment's filter-level list when a new list of levels arrives, then reapplies the
 * view model's current level selection to the adapter. As in SelectFilterLevelLambda, create
 * builds a new instance carrying the value in items, and c runs it at once with Unit.
 */
package app.explore;

import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.LevelLangAdapter;

import ir.zalrotec.ui.fragment.explore.ExploreFragment;

import java.util.List;

public final class UpdateFilterLevelsLambda extends u6.h_2 implements C6.p_2 {
    public Object items;
    
    
    public UpdateFilterLevelsLambda(ExploreFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.z(result);
        List levels = (List)this.items;
        LevelLangAdapter adapter = fragment.filterLevelsAdapter;
        if (adapter != null) {
            
            adapter.w(levels);
            // The field is read again after adapter.w. The selection is taken from
            // selectedLevelFlow at this moment, so the adapter gets the level that is current when
            // the list arrives.
            LevelLangAdapter selectionAdapter = fragment.filterLevelsAdapter;
            if (selectionAdapter != null) {
                
                selectionAdapter.setSelectedLevel((Integer)fragment.getViewModel().selectedLevelFlow.t.getValue());
                return kotlin.Unit.INSTANCE;
            } else {
                // A null filterLevelsAdapter goes to Intrinsics.throwUninitializedPropertyAccessException with the field name. The throw null
                // after it means this branch never returns normally.
                Intrinsics.throwUninitializedPropertyAccessException("filterLevelsAdapter");
                throw null;
            }
        } else {
            // The first read of filterLevelsAdapter fails the same way as the second, so a screen
            // without the adapter cannot take a level list.
            Intrinsics.throwUninitializedPropertyAccessException("filterLevelsAdapter");
            throw null;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        UpdateFilterLevelsLambda lambda;
        lambda = new UpdateFilterLevelsLambda(this.fragment, completion);
        lambda.items = value;
        return lambda;
    }

    @Override
    public final Object c(Object p1, Object p2) {
        UpdateFilterLevelsLambda lambda = (UpdateFilterLevelsLambda) create((List) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public final ExploreFragment fragment;
}
