/*
 * Runs one of two collections inside a coroutine, chosen by feedsPager: the answer map goes to
 * PracticeIdsUpdater, or the answered ids go to PracticeResultShower. Both use collectLatest, so a
 * new emission cancels a handler still busy with the previous one. PracticeStateCollector sets
 * feedsPager to true, and the public constructor sets it to false. create copies both fields into
 * a fresh instance, and invoke builds one and starts it, so each launch begins with its own label
 * at 0.
 */
package handlers;

import app.ui.handlers.PracticeIdsUpdater;
import app.ui.handlers.PracticeResultShower;

import ir.zalrotec.ui.activity.PracticeActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Follows the practice result summary and shows the result once every question is answered; with
 * feedsPager (PracticeStateCollector), feeds the pager from the answer map instead.
 */
public class ActivityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PracticeActivity activity;
    public final boolean feedsPager;
    /**
     * 0 before the first run and 1 once collection has started; any other value makes
     * invokeSuspend throw.
     */
    public int label;

    public ActivityCollector(PracticeActivity activity, Continuation continuation) {
        this(activity, false, continuation);
    }

    ActivityCollector(PracticeActivity activity, boolean feedsPager, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.feedsPager = feedsPager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActivityCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ActivityCollector(activity, feedsPager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object collected = feedsPager
                    ? FlowKt.collectLatest((Flow) activity.getViewModel().answerMapFlow, new PracticeIdsUpdater(activity, null), this)
                    : FlowKt.collectLatest((Flow) activity.getViewModel().answeredIdsFlow, new PracticeResultShower(activity, null), this);
            // While the flow is still being collected, collectLatest returns the marker, and the
            // coroutine later resumes with label 1. It finishes only when the flow completes, or
            // rethrows if it failed.
            if (collected == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
