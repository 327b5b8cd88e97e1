package x;

/** Shrunk helper: b starts a StringBuilder with the given text. */
public final class f_2 {
    private f_2() {
    }

    public static StringBuilder b(String start) {
        return new StringBuilder(start);
    }
}
