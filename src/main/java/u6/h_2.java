/*
 * Adds nothing to SuspendLambda; the constructor hands the lambda's parameter count and completion
 * continuation to the superclass.
 */
package u6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name. */
public abstract class h_2 extends SuspendLambda {
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
