/*
 * Sets one level's entry in the view model's selectedLanguageFlow map when run as a coroutine
 * body. c builds a new instance through create, which keeps the level and the view model, then
 * runs invokeSuspend and returns Unit. Each attempt reads the current map, builds a new map with
 * p6.x_2.I and the pair (level, 0), and hands both the old and the new map to flow.i.
 */
package app.learn;

import java.util.Map;

public final class LevelUpdater extends u6.h_2 implements C6.p_2 {
    public final LessonProgressViewModel viewModel;
    public final int level;

    public LevelUpdater(int level, LessonProgressViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.level = level;
    }

    @Override
    public final Object c(Object p0, Object p1)
    {
        LevelUpdater updater = (LevelUpdater) create((P6.h_2) p0, (kotlin.coroutines.Continuation) p1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation continuation)
    {
        LessonProgressViewModel viewModel = this.viewModel;
        return new LevelUpdater(this.level, viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        android.support.v4.media.session.b_2.z(result);

        P6.b0_2 flow = viewModel.selectedLanguageFlow;

        Map map;
        Object old;
        Map newValue;
        // Reset the entry for this level to 0, retrying until the compare-and-set succeeds
        do {
            old = flow.getValue();
            map = (Map) old;

            Integer a = level;
            Integer b = 0;

            // If i returns false, the loop reads the map again, so a write made in the meantime is
            // kept in the next attempt.
            newValue = p6.x_2.I(map, new o6.f_2(a, b));
        }
        while(!flow.i(old, newValue));

        return kotlin.Unit.INSTANCE;
    }

}
