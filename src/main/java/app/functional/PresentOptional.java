/*
 * Holds a value that is present: a returns it and b always reports true. equals and hashCode call
 * methods on the value directly, so it must not be null.
 */
package app.functional;

import app.functional.g_2;

public final class PresentOptional extends g_2 {
    public final Object value;

    public PresentOptional(Object value) {
        this.value = value;
    }

    @Override
    public final Object a() {
        return this.value;
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PresentOptional)) {
            return false;
        }
        return this.value.equals(((PresentOptional) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String valueAsString = String.valueOf(this.value);
        // The capacity of 13 covers the 12-character prefix Optional.of( plus the closing
        // parenthesis.
        return new StringBuilder(valueAsString.length() + 13).append("Optional.of(").append(valueAsString).append(")").toString();
    }
}
