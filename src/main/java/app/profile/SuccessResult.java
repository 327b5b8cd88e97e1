/*
 * Marks a successful profile update with one shared instance; equals accepts any SuccessResult, so
 * all compare equal and share one fixed hash code.
 */
package app.profile;

public final class SuccessResult implements ProfileResult {
    public static final SuccessResult INSTANCE = new SuccessResult();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -365409836;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
