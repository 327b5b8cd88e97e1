/*
 * A suspend state machine over three DAO calls in strict order: find the detail by the model's id,
 * ensure its progress row, then mark it started. Cases have no break, so a call that returns
 * without suspending falls straight into the next step. A suspended call resumes at the case named
 * by label. A missing detail ends the coroutine before any write.
 */
package app.practice2;

import ir.zalrotec.data.local.table.LessonDetail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Opening a practice: looks up its lesson detail, makes sure the detail has a local progress row
 * (under its lesson) and marks the detail started.
 */
public final class LessonDetailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LessonPracticeViewModel model;
    /**
     * Next step to resume at: 1 after findById, 2 after ensureRow, 3 after markStarted.
     */
    public int label;

    public LessonDetailLoader(LessonPracticeViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LessonDetailLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LessonDetailLoader(model, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                result = model.lessonDetailDao.findById(model.lessonDetailId, this);
                if (result == suspended) {
                    return suspended;
                }
            // Here result holds either the value findById returned directly or the value it was
            // resumed with.
            case 1: {
                ResultKt.throwOnFailure(result);
                LessonDetail detail = (LessonDetail) result;
                // When no detail is found, no progress row is created and the detail is not marked
                // started.
                if (detail == null) {
                    return Unit.INSTANCE;
                }
                label = 2;
                // The progress row needs the lesson id, which only the loaded detail supplies, so
                // this step must follow findById. The current time is passed in as a parameter.
                if (model.lessonDetailProgressDao.ensureRow(model.lessonDetailId, detail.getLessonId(), System.currentTimeMillis(), this) == suspended) {
                    return suspended;
                }
            }
            // On fall-through, result still holds the detail, so throwOnFailure matters only when
            // the coroutine resumes after ensureRow.
            case 2:
                ResultKt.throwOnFailure(result);
                label = 3;
                if (model.lessonDetailDao.markStarted(model.lessonDetailId, this) == suspended) {
                    return suspended;
                }
            case 3:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
