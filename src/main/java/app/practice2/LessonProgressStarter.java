/*
 * Two DAO writes in a fixed order: bumpProgress with a percentage derived from correct and total,
 * then markCompleted. Cases fall through, so a write that does not suspend continues straight to
 * the next one. The label records where a suspended write resumes.
 */
package app.practice2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A finished practice: saves the score (correct out of total) as the detail's local progress and
 * marks the detail completed.
 */
public final class LessonProgressStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LessonPracticeViewModel model;
    public final int total;
    public final int correct;
    /**
     * Resume point: 1 after bumpProgress, 2 after markCompleted; any other non-zero value throws.
     */
    public int label;

    public LessonProgressStarter(LessonPracticeViewModel model, int total, int correct, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.total = total;
        this.correct = correct;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LessonProgressStarter) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LessonProgressStarter(model, total, correct, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // An integer percent, truncated and then capped. For example, 7 of 9 gives 700/9 =
                // 77, and 12 of 10 gives 120, which is capped at 100. A total of zero or less
                // gives 0 without dividing.
                int progressPct = total <= 0 ? 0 : Math.min(100, correct * 100 / total);
                label = 1;
                if (model.lessonDetailProgressDao.bumpProgress(model.lessonDetailId, progressPct, System.currentTimeMillis(), this) == suspended) {
                    return suspended;
                }
            }
            case 1:
                ResultKt.throwOnFailure(result);
                label = 2;
                // Completion is marked only after the progress write returned or resumed without
                // failure. A failure thrown at throwOnFailure stops the coroutine before this
                // step.
                if (model.lessonDetailDao.markCompleted(model.lessonDetailId, this) == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
