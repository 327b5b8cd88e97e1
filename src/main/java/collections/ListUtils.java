package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections list helpers under readable names: lastIndex. */
public final class ListUtils {
    private ListUtils() {
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
