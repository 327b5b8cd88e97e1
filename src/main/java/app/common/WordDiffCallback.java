package app.common;

/** Guava/media3 Assertions.checkArgument under the name Size calls. */
public final class WordDiffCallback {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
