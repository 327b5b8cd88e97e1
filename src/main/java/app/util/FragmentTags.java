package app.util;

/** The tag FragmentStateAdapter gives the fragment of an item: prefix followed by the item id. */
public final class FragmentTags {
    public static String tagFor(String prefix, long itemId) {
        return prefix + itemId;
    }
}
