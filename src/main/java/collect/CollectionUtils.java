package collect;

import java.util.Arrays;
import java.util.List;

/** kotlin.collections' listOf(vararg) under a readable name: a fixed-size list view of the array. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List asList(Object[] items) {
        return items.length > 0 ? Arrays.asList(items) : java.util.Collections.emptyList();
    }
}
