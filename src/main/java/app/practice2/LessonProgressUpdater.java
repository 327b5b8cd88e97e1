/*
 * Coroutine body that turns the answered count in the model's flow into a percentage and hands it,
 * with the current time, to the model's progress DAO. invoke runs a fresh instance made by create,
 * and label marks whether the DAO call was made.
 */
package app.practice2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** After an answer: raises the detail's local progress to the share of questions answered so far. */
public final class LessonProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LessonPracticeViewModel model;
    public int label;

    public LessonProgressUpdater(LessonPracticeViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LessonProgressUpdater) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LessonProgressUpdater(model, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            ResultState state = (ResultState) ((StateFlow) (Object) model.answeredIdsFlow).getValue();
            // A missing state or a zero total writes nothing, which also keeps the division below
            // off zero.
            if (state == null || state.total <= 0) {
                return Unit.INSTANCE;
            }
            // Integer division truncates: 7 answered of 9 gives 700 / 9 = 77, and min caps
            // anything above 100.
            int progressPct = Math.min(100, state.answered * 100 / state.total);
            // Set before the call so that a resume after suspension takes the else branch rather
            // than calling again.
            label = 1;
            Object bumped = model.lessonDetailProgressDao.bumpProgress(model.lessonDetailId, progressPct, System.currentTimeMillis(), this);
            if (bumped == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return bumped;
            }
        } else {
            // Rethrows a failure of the DAO call.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
