package strings;

import kotlin.text.StringsKt;

/** kotlin.text's String.replace(oldValue, newValue) under a readable name. */
public final class PhoneFormatter {
    private PhoneFormatter() {
    }

    public static String format(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
