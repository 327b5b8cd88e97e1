package app.callback;

/**
 * Holds the callback a match-result sheet reports to when it closes: onResult receives whether
 * the answer was correct. kind tells which caller built it.
 */
public final class ActionCallback {
    public final int kind;
    public final Object onResult;

    public ActionCallback(int kind, Object onResult) {
        this.kind = kind;
        this.onResult = onResult;
    }
}
