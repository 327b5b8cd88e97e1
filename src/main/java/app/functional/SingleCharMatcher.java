/*
 * Matches exactly one char and prints it as a Java unicode escape.
 */
package app.functional;

public final class SingleCharMatcher extends CharMatcher {
    public final char expected;

    public SingleCharMatcher(char c) {
        this.expected = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.expected;
    }

    @Override
    public final String toString() {
        // Fills the four zero slots from right to left with hex digits. For 'A' (0x41) the result
        // is a backslash, u, then 0041.
        char[] tmp = {'\\', 'u', 0, 0, 0, 0};
        char c = this.expected;
        int i = 0;
        while (i < 4) {
            tmp[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            i++;
            c = (char) (c >> 4);
        }
        String charsAsString = String.copyValueOf(tmp);
        // The capacity of 18 covers the 16-character prefix plus the closing quote and
        // parenthesis.
        return new StringBuilder(String.valueOf(charsAsString).length() + 18).append("CharMatcher.is('").append(charsAsString).append("')").toString();
    }
}
