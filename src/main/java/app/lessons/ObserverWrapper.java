/*
 * Adapts one of two callback types to the lifecycle Observer interface, and the type tag given at
 * construction picks which cast applies. Each change is forwarded to the stored function. equals
 * and hashCode delegate to that function, so two wrappers around the same callback compare equal.
 */
package app.lessons;

import androidx.lifecycle.Observer;

import app.explore.ExploreCallbackFunction;
import app.practice.ui.SwitchLambda;

public final class ObserverWrapper implements Observer, D6.g_2 {
    public final int type;
    public final C6.l_2 function;

    public ObserverWrapper(C6.l_2 lambdaFunction, int type) {
        this.type = type;
        this.function = lambdaFunction;
    }

    @Override
    public final void onChanged(Object value) {
        // Tag 0 means the function is a SwitchLambda, and any other tag treats it as an
        // ExploreCallbackFunction. A tag that does not match the stored object fails with
        // ClassCastException.
        switch (type){
            case 0:
            ((SwitchLambda)function).invoke(value);
            break;
            default:
            ((ExploreCallbackFunction)function).invoke(value);
        }
    }

    @Override
    public final C6.l_2 a() {
        switch (type) {
        case 0:
            return (SwitchLambda)function;
        default:
            return (ExploreCallbackFunction)function;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (type) {
        case 0:
            // The other object only needs to be an Observer that also exposes a function through
            // a(). Its own type tag is never compared.
            if (other instanceof Observer && other instanceof D6.g_2) {
                return ((SwitchLambda)function).equals(((D6.g_2)other).a());
            }
            return false;
        default:
            if (other instanceof Observer && other instanceof D6.g_2) {
                return ((ExploreCallbackFunction)function).equals(((D6.g_2)other).a());
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (type) {
        case 0:
            return ((SwitchLambda)function).hashCode();
        default:
            return ((ExploreCallbackFunction)function).hashCode();
        }
    }
}
