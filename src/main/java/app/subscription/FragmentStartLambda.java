/*
 * Coroutine body that calls checkNetworkThenLoad on the fragment once and completes with Unit.
 * invoke never runs the receiving instance; it builds a fresh copy through create, bound to the
 * given continuation, and runs that copy at once. As a result, one instance can be launched
 * repeatedly.
 */
package app.subscription;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.support.v4.media.session.b_2;

import ir.zalrotec.ui.fragment.subscription.SubscriptionFragment;

public final class FragmentStartLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionFragment fragment;

    public FragmentStartLambda(SubscriptionFragment subscriptionFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = subscriptionFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((FragmentStartLambda) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is discarded here; only the fragment is carried into the copy.
        return new FragmentStartLambda(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2.z(obj);
        this.fragment.checkNetworkThenLoad();
        return Unit.INSTANCE;
    }
}
