/*
 * Coroutine body that starts the subscription screen's work inside the scope it runs in. create
 * stores the receiving CoroutineScope in scope. invokeSuspend then launches five child coroutines
 * in that scope and returns Unit without waiting for any of them. Four are the fragment's
 * CollectState coroutines; the fifth is FragmentStartLambda, which triggers the network check and
 * load.
 */
package app.subscription;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;

import kotlin.Unit;

import android.support.v4.media.session.b_2;

import ir.zalrotec.ui.fragment.subscription.SubscriptionFragment;

public final class SubscriptionLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only in create. invoke always goes through create before calling invokeSuspend, which
     * casts this field back to CoroutineScope.
     */
    public Object scope;
    public final SubscriptionFragment fragment;

    public SubscriptionLaunchLambda(SubscriptionFragment subscriptionFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = subscriptionFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((SubscriptionLaunchLambda) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubscriptionLaunchLambda lambda = new SubscriptionLaunchLambda(this.fragment, continuation);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2.z(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SubscriptionFragment subscriptionFragment = this.fragment;
        CoroutineLauncher.launch(coroutineScope, null, new CollectStateOneCoroutine(subscriptionFragment, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, new CollectStateTwoCoroutine(subscriptionFragment, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, new CollectStateThreeCoroutine(subscriptionFragment, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, new CollectStateFourCoroutine(subscriptionFragment, null), 3);
        // Launched after the four collecting coroutines. The launch calls return without waiting,
        // so this order fixes only when each child is launched, not when each first runs.
        CoroutineLauncher.launch(coroutineScope, null, new FragmentStartLambda(subscriptionFragment, null), 3);
        return Unit.INSTANCE;
    }
}
