package app.states;

/** Guava AbstractIterator's state as an ordinal: 1 READY, 2 NOT_READY, 3 DONE, 4 FAILED give 0 to 3. */
public final class StateCodes {
    public static int code(int state) {
        return state - 1;
    }
}
