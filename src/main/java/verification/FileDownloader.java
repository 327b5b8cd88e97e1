package verification;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a function into a LiveData Observer (type 0: the code screen's observers, 1: the number
 * screen's). Two adapters around the same function are equal.
 */
public final class FileDownloader implements Observer {
    public final Function1 function;
    public final int type;

    public FileDownloader(Function1 function, int type) {
        this.function = function;
        this.type = type;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FileDownloader && function.equals(((FileDownloader) other).function);
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
