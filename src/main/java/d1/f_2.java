/*
 * Static list helpers, a digit converter, a Room builder wrapper and a window setting, each a thin
 * forward or loop.
 */
package d1;

import java.util.List;

/** Shrunk JVM collection helpers of kotlin.collections.CollectionsKt: d createListBuilder, a build, J shuffled. */
public final class f_2 {
    private f_2() {
    }

    /**
     * d starts a mutable builder, and a must later be called on that same list to get the
     * read-only result.
     */
    public static List d() {
        return kotlin.collections.CollectionsKt.createListBuilder();
    }

    public static List a(List builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }

    /**
     * Returns a new list in random order and leaves the input as it is.
     */
    public static List J(Iterable iterable) {
        return kotlin.collections.CollectionsKt.shuffled(iterable);
    }

    /** A number's ASCII digits written as Persian digits. */
    public static String M(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only ASCII 0-9 are mapped, each digit d becoming U+06F0 plus d, so "3.5" becomes
            // "۳.۵". Every other character, including separators and signs, passes through
            // unchanged.
            builder.append(c >= '0' && c <= '9' ? (char) ('\u06F0' + (c - '0')) : c);
        }
        return builder.toString();
    }

    /** Room.databaseBuilder, as the shrunk C0.v_2 builder. */
    public static <T extends androidx.room.RoomDatabase> C0.v_2<T> i(android.content.Context context, Class<T> klass, String name) {
        // Returns the Room builder wrapped in C0.v_2 without building the database.
        return new C0.v_2<>(androidx.room.Room.databaseBuilder(context, klass, name));
    }
    /** WindowCompat.setDecorFitsSystemWindows. */
    public static void H(android.view.Window window, boolean decorFitsSystemWindows) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /** CollectionsKt.listOf(element). */
    public static List x(Object element) {
        // The list is immutable and holds exactly one element, which may be null.
        return java.util.Collections.singletonList(element);
    }
}
