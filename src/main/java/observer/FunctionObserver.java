package observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Adapts a function into a LiveData Observer; two adapters around the same function are equal. */
public class FunctionObserver implements Observer {
    public final Function1 function;
    public final int type;

    public FunctionObserver(Function1 function, int type) {
        this.function = function;
        this.type = type;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FunctionObserver && function.equals(((FunctionObserver) other).function);
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
