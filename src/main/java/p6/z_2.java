package p6;

/** Shrunk helpers of kotlin.collections.SetsKt: D is plus(set, element). */
public final class z_2 {
    private z_2() {
    }

    public static java.util.Set D(java.util.Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }
}
