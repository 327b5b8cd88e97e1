package L6;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its shrunk member names: Y and X split, b0 the part after the last dot. */
public final class k {
    private k() {
    }

    public static java.util.List Y(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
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
