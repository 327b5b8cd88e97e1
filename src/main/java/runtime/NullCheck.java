/*
 * Reorders arguments for the Kotlin runtime's null checks. Callers pass the name or expression
 * before the value, and each method forwards both to Intrinsics in the value-first order that
 * Intrinsics takes.
 */
package runtime;

/** kotlin.jvm.internal.Intrinsics null checks under readable names, the name or expression first. */
public final class NullCheck {
    private NullCheck() {
    }

    public static void checkParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
