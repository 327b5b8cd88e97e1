/*
 * Dispatches coroutine blocks by posting them to a Handler, optionally running them in place when
 * already on its looper.
 */
package N6;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** Stands in for kotlinx's HandlerContext: a dispatcher that runs blocks through a Handler. */
public final class c_2 extends CoroutineDispatcher {
    public final Handler handler;
    public final boolean invokeImmediately;

    public c_2(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // False only when invokeImmediately is set and the current thread's looper is the
        // handler's, so the block then runs without a post.
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Queues the block on the handler's looper; post's result is not checked.
        handler.post(block);
    }
}
