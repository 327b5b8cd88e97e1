package base;

/** The same merged context-available listener as i.g_2 (activity, kind). */
public final class ContextAvailableListener extends i.g_2 {
    public ContextAvailableListener(Object activity, int kind) {
        super(activity, kind);
    }
}
