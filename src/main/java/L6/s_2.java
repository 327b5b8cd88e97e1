package L6;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (StringsJVM) under its shrunk member names: H startsWith. */
public final class s_2 {
    private s_2() {
    }

    public static boolean H(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** StringsKt.replace(text, old, new) with ignoreCase false. */
    public static String F(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
