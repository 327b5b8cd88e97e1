/*
 * Coroutine body that, given a scope, starts five child coroutines for one BelleLorFragment: four
 * state observers and a reload. create saves the scope in L$0, c builds a fresh instance through
 * create and runs it with Unit, and invokeSuspend reads the scope back to launch the children in
 * it. The body holds no other state.
 */
package bellelor;

import coroutines.CoroutineLauncher;
import ir.zalrotec.ui.fragment.belleLor.BelleLorFragment;

import C6.p_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class SubscriptionLauncherLambda extends u6.h_2 implements p_2 {
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so an instance built only
     * through the constructor has no scope to launch into.
     */
    public Object L$0;
    public final BelleLorFragment this$0;

    public SubscriptionLauncherLambda(BelleLorFragment belleLorFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = belleLorFragment;
    }

    /**
     * p1 must be a CoroutineScope, since create stores it as the scope that invokeSuspend reads back.
     */
    @Override
    public final Object c(Object p1, Object p2) {
        SubscriptionLauncherLambda subscriptionLauncherLambda = (SubscriptionLauncherLambda) create((CoroutineScope) p1, (Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        subscriptionLauncherLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        BelleLorFragment belleLorFragment = this.this$0;
        SubscriptionLauncherLambda subscriptionLauncherLambda = new SubscriptionLauncherLambda(belleLorFragment, continuation);
        subscriptionLauncherLambda.L$0 = p1;
        return subscriptionLauncherLambda;
    }


    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineScope scope = (CoroutineScope) this.L$0;
        android.support.v4.media.session.b_2.z(obj);
        BelleLorFragment belleLorFragment = this.this$0;
        // All five launches use the same scope and the same arguments, in this order: the four
        // observers, then ReloadLambda. The reload is therefore started after the collectors are
        // already launched.
        CoroutineLauncher.launch(scope, null, new ObserveFirstState(belleLorFragment, null), 3);
        CoroutineLauncher.launch(scope, null, new ObserveSecondState(belleLorFragment, null), 3);
        CoroutineLauncher.launch(scope, null, new ObserveThirdState(belleLorFragment, null), 3);
        CoroutineLauncher.launch(scope, null, new ObserveFourthState(belleLorFragment, null), 3);
        CoroutineLauncher.launch(scope, null, new ReloadLambda(belleLorFragment, null), 3);

        return kotlin.Unit.INSTANCE;
    }
}
