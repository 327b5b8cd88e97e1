/*
 * Pushes a selected level into the fragment's filter-level adapter from a suspend callback. create
 * makes a fresh instance that holds the incoming value in level. c runs that instance at once with
 * Unit as the resume value and returns Unit.
 */
package app.explore;

import kotlin.jvm.internal.Intrinsics;
import ir.zalrotec.ui.fragment.explore.ExploreFragment;

import app.ui.adapter.LevelLangAdapter;

public final class SelectFilterLevelLambda extends u6.h_2 implements C6.p_2 {
    public Object level;
    
 
    public SelectFilterLevelLambda(ExploreFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.z(result);
         
        // level may be null, since it is cast and passed to setSelectedLevel without a check.
        Integer selectedLevel = (Integer)this.level;
        LevelLangAdapter adapter = fragment.filterLevelsAdapter;
        // filterLevelsAdapter must be set before any value arrives; a null adapter throws instead
        // of skipping the update.
        if (adapter != null) {
            
            adapter.setSelectedLevel(selectedLevel);
            return kotlin.Unit.INSTANCE;
        } else {
            // A null adapter goes to Intrinsics.throwUninitializedPropertyAccessException with the field name. The throw null after it means
            // this branch never returns normally.
            Intrinsics.throwUninitializedPropertyAccessException("filterLevelsAdapter");
            throw null;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        SelectFilterLevelLambda lambda = new SelectFilterLevelLambda(this.fragment, completion);
        lambda.level = value;
        return lambda;
    }

    @Override
    public final Object c(Object p1, Object p2) {
        SelectFilterLevelLambda lambda = (SelectFilterLevelLambda) create((Integer) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public final ExploreFragment fragment;


   
}
