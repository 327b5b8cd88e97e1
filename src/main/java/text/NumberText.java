package text;

/** Writes the ASCII digits of a text as Persian digits (۰ to ۹), leaving every other character. */
public final class NumberText {
    private NumberText() {
    }

    public static String format(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            builder.append(ch >= '0' && ch <= '9' ? (char) ('\u06f0' + (ch - '0')) : ch);
        }
        return builder.toString();
    }
}
