/*
 * Turns a list of lessons into the set of their ids and publishes that set to the view model's
 * userLevelFlow when run as a coroutine body. create stores the list on the new instance, and c
 * runs invokeSuspend on that instance and returns Unit. The list is wrapped by p6.j.a0 and passed
 * through K6.f_2 with MapperLambda(6), and the ids of the lessons that pass are gathered in the
 * order they are met.
 */
package app.learn;

import app.practice.ui.MapperLambda;

import ir.zalrotec.data.local.table.Lesson;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SelectedLessonsCollector extends u6.h_2 implements C6.p_2 {
    public Object lessons;
    public final LessonProgressViewModel viewModel;

    public SelectedLessonsCollector(LessonProgressViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }


    @Override
    public final Object c(Object p0, Object p1)
    {
        SelectedLessonsCollector collector = (SelectedLessonsCollector) create((List) p0, (kotlin.coroutines.Continuation) p1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object lessons, kotlin.coroutines.Continuation continuation)
    {
        SelectedLessonsCollector collector = new SelectedLessonsCollector(viewModel, continuation);
        collector.lessons = lessons;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.z(result);

        // Collect the ids of the lessons that pass the filter into a set
        K6.m_2 sequence = p6.j.a0((List)lessons);
        MapperLambda mapper = new MapperLambda(6);
        K6.f_2 mapped = new K6.f_2(sequence, true, mapper);

        Iterator iterator = mapped.iterator();
        Set ids;
        // When no lesson passes, p6.u_2.t is published and no new set is created.
        if(!iterator.hasNext()) ids = p6.u_2.t;
        else {
            Object next = iterator.next();

            Integer id = ((Lesson) next).getId();
            // A single matching lesson gives an immutable singleton set.
            if(!iterator.hasNext()) ids = Collections.singleton(id);
            else {

                // A LinkedHashSet keeps ids in first-seen order and drops repeats; for example,
                // ids 4, 7, 4 give {4, 7}.
                Set set = new LinkedHashSet();
                set.add(id);
                while(iterator.hasNext()) {
                    set.add(((Lesson) iterator.next()).getId());
                }
                ids = (Set) set;
            }

        }
        P6.b0_2 flow = viewModel.userLevelFlow;
        // getClass throws a NullPointerException if the flow field is null, before k is reached.
        flow.getClass();
        flow.k(null, ids);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
