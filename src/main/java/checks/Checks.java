/*
 * Static wrappers that forward equality tests and not-null parameter checks to Kotlin's runtime
 * intrinsics.
 */
package checks;

/** kotlin.jvm.internal.Intrinsics under the shrunk names: equality and not-null parameter checks. */
public final class Checks {
    private Checks() {
    }

    /**
     * Null-safe: the result is true when both arguments are null and false when only one is. equal
     * gives the same result.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Takes the name first, the reverse of the Kotlin call. A null value throws with that name in
     * the message. checkParameter does the same.
     */
    public static void notNull(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
    public static void checkParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
