/*
 * Lets a char test serve as a generic predicate by unboxing a Character argument.
 */
package app.functional;

import app.functional.i_2;

public abstract class CharMatcher implements i_2 {
    public abstract boolean matches(char c);

    @Override
    public final boolean apply(Object input) {
        return matches(((Character) input).charValue());
    }
}
