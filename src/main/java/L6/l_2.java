package L6;

import kotlin.text.StringsKt;

/** kotlin.text's trimIndent under its shrunk name w. */
public final class l_2 {
    private l_2() {
    }

    public static String w(String text) {
        return StringsKt.trimIndent(text);
    }
}
