package L6;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under its shrunk name: a is UTF_8. */
public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
