/*
 * Static forwards to Kotlin's Result helpers and Room's placeholder builder, plus a position-index
 * check that returns its argument when valid.
 */
package android.support.v4.media.session;

/** Shrunk static helpers: z is kotlin.ResultKt.throwOnFailure, k is createFailure, b is Room's StringUtil.appendPlaceholders. */
public final class b_2 {
    private b_2() {
    }

    public static void z(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object k(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * The arguments are taken in the reverse order of Room's call and swapped when passed on.
     */
    public static void b(int count, StringBuilder builder) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }

    /** Guava's Preconditions.checkPositionIndex. */
    public static int g(int index, int size) {
        // Position indexes may equal size, so for size 3 the values 0 to 3 pass, while -1 and 4
        // throw.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }
}
