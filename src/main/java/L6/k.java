package L6;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its shrunk member names: P isBlank, e0 trim, c0 trim to a String. */
public final class k {
    private k() {
    }

    public static java.util.List Y(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean P(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence e0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String c0(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }

    /** The part after the last dot, or missing when there is no dot (a file name's extension). */
    public static String b0(String text, String missing) {
        return StringsKt.substringAfterLast(text, '.', missing);
    }
    /** split on the given characters. */
    public static java.util.List X(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
