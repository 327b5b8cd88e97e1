/*
 * Thin Java entry points that forward to kotlin.text.StringsKt, so Java callers get isBlank, split
 * and trim without Kotlin's extension syntax.
 */
package textutil;

/** kotlin.text.StringsKt helpers under other names: isBlank, split on characters, trim. */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /**
     * The delimiter goes in as a one-character array with case kept and limit 0 (no limit), so
     * "a,,b" split on ',' gives "a", "" and "b".
     */
    public static java.util.List<String> split(CharSequence text, char delimiter) {
        return kotlin.text.StringsKt.split(text, new char[]{delimiter}, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
