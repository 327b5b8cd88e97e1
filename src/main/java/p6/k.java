package p6;

import java.util.List;

/** kotlin.collections.ArraysKt under its shrunk member names: S is asList (listOf(vararg)). */
public final class k {
    private k() {
    }

    public static <T> List<T> S(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
