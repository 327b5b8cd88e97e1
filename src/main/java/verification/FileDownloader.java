package verification;

import kotlin.jvm.functions.Function1;

import observer.FunctionObserver;

/**
 * The function-to-Observer adapter under the name the login screens use (type 0: the code screen's
 * observers, 1: the number screen's).
 */
public final class FileDownloader extends FunctionObserver {
    public FileDownloader(Function1 function, int type) {
        super(function, type);
    }
}
