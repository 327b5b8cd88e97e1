package D6;

/** kotlin.jvm.internal.Intrinsics under its shrunk member names (as D6.j): a is areEqual, f checks a parameter is not null. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void f(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
