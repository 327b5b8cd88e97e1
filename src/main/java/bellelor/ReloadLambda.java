/*
 * Coroutine body that asks its BelleLorFragment to check the connection and load again. It holds
 * no state other than that fragment.
 */
package bellelor;

import ir.zalrotec.ui.fragment.belleLor.BelleLorFragment;

import C6.p_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class ReloadLambda extends u6.h_2 implements p_2 {
    public final BelleLorFragment this$0;

    public ReloadLambda(BelleLorFragment belleLorFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = belleLorFragment;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        BelleLorFragment belleLorFragment = this.this$0;
        // The scope argument is dropped because the body never reads it, and the new instance is
        // bound to the same fragment.
        ReloadLambda reloadLambda = new ReloadLambda(belleLorFragment, continuation);

        return reloadLambda;
    }


    @Override
    public final Object c(Object p1, Object p2) {
        // Each call builds a fresh instance and runs it with Unit as the resume value. It returns
        // Unit whatever invokeSuspend yields.
        ReloadLambda reloadLambda = (ReloadLambda) create((CoroutineScope) p1, (Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        reloadLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        // The reload is a plain call with no suspension point after it, so the body ends right
        // after it.
        this.this$0.checkConnectionAndLoad();
        return kotlin.Unit.INSTANCE;
    }
}
