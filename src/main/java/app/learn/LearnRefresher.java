/*
 * Asks a LearnFragment to refresh when run as a coroutine body. c makes a new instance through
 * create, which keeps only the fragment and the given continuation. It then runs invokeSuspend on
 * that instance and returns Unit. invokeSuspend first passes the incoming result to b_2.z and only
 * then calls fragment.refresh.
 */
package app.learn;

import ir.zalrotec.ui.fragment.learn.LearnFragment;

public final class LearnRefresher extends u6.h_2 implements C6.p_2 {
    public final LearnFragment fragment;

    public LearnRefresher(LearnFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object c(Object p0, Object p1)
    {
        LearnRefresher learnRefresher = (LearnRefresher) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        learnRefresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation)
    {
        return new LearnRefresher(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        android.support.v4.media.session.b_2.z(result);
        fragment.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
