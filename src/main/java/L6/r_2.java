package L6;

import kotlin.text.StringsKt;

/** kotlin.text's String.toIntOrNull under its shrunk name y. */
public final class r_2 {
    private r_2() {
    }

    public static Integer y(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
