package p6;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under its shrunk member names: g0 getOrNull, s0 sortedWith. */
public final class j {
    private j() {
    }

    public static Object g0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List s0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
    /** joinToString with the given separator, prefix and postfix (null for none); 62 is the default-argument mask. */
    public static String j0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static Object f0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object e0(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object c0(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static java.util.List x0(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** plus(collection, element): a new list with the element appended. */
    public static java.util.List o0(java.util.Collection collection, Object element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }
}
