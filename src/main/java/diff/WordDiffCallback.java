package diff;

/** Shrunk data-class toString helpers: start the text with its first two fields. */
public final class WordDiffCallback {
    private WordDiffCallback() {
    }

    public static StringBuilder o(String start, Object first, String middle, Object second, String end) {
        return new StringBuilder(start).append(first).append(middle).append(second).append(end);
    }

    public static StringBuilder startBuilder(String start, Object first, String middle, Object second, String end) {
        return new StringBuilder(start).append(first).append(middle).append(second).append(end);
    }

    public static StringBuilder startBuilder(Object first, String start, String middle, Object second, String end) {
        return new StringBuilder(start).append(first).append(middle).append(second).append(end);
    }
}
