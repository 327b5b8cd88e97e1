package textutil;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

/** kotlin.text.Regex under its shrunk name: a pattern whose matches are replaced through a callback. */
public final class MapTransform {
    public final Regex regex;

    public MapTransform(String pattern) {
        this.regex = new Regex(pattern);
    }

    public MapTransform(String pattern, int flags) {
        this(pattern);
    }

    public String replace(CharSequence input, Function1 transform) {
        return regex.replace(input, transform);
    }
}
