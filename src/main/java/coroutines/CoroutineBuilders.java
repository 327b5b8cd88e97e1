/*
 * Forwards launch calls to CoroutineLauncher, so coroutines started here and there behave the
 * same.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines.BuildersKt.launch under a readable name (launch with default start). */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // defaults is passed on untouched. CoroutineLauncher ignores it and replaces a null
        // context with the empty one.
        return CoroutineLauncher.launch(scope, context, block, defaults);
    }
}
