package D6;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/** kotlin.jvm.internal.FunctionAdapter under its shrunk name: a() is getFunctionDelegate(). */
public interface g_2 extends FunctionAdapter {
    C6.l_2 a();

    @Override
    default Function getFunctionDelegate() {
        return a();
    }
}
