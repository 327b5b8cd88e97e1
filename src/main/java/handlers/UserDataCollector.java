/*
 * Collects the user repository's user flow with collectLatest and gives each user to
 * UserHeaderUpdater, together with the scope this block was launched in. A newer user cancels an
 * update that has not finished. The scope arrives through create, which stores the launch value in
 * the new instance, and invoke starts that instance.
 */
package handlers;

import app.ui.handlers.UserHeaderUpdater;

import ir.zalrotec.ui.activity.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/** Shows each user the repository emits in the drawer header (UserHeaderUpdater). */
public final class UserDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so the launch value must be
     * one.
     */
    public Object scope;
    public int label;

    public UserDataCollector(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UserDataCollector) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UserDataCollector collector = new UserDataCollector(activity, continuation);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object collected = FlowKt.collectLatest(activity.userRepository.userFlow(), new UserHeaderUpdater(activity, (CoroutineScope) scope, null), this);
            // The marker is returned while the flow is being collected. The resume runs the else
            // branch, which rethrows a failed collection.
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
