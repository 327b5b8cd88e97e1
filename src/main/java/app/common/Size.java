/*
 * Holds an immutable width and height pair, compared by value, where -1 in a dimension marks it as
 * unset, as in UNSET; equals, hashCode and toString read only the two final fields.
 */
package app.common;

public final class Size {

    public static final Size UNSET = new Size(-1, -1);
    public final int width;
    public final int height;

    static {
        // Runs the argument check for a zero size at class load.
        new Size(0, 0);
    }

    /**
     * The condition given to WordDiffCallback.checkArgument holds when each dimension is -1 or at
     * least 0, so (-1, 5) and (0, 0) pass it while (-2, 3) does not.
     */
    public Size(int width, int height) {
        WordDiffCallback.checkArgument(
                (width == -1 || width >= 0) && (height == -1 || height >= 0));
        this.width = width;
        this.height = height;
    }

    @Override
    @SuppressWarnings("ReferenceEquality")
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (this == other) {
            return true;
        } else if (other instanceof Size) {
            Size otherSize = (Size) other;
            return width == otherSize.width && height == otherSize.height;
        }
        return false;
    }

    /**
     * The 16-bit halves of width are swapped before the XOR with height, so 1x2 gives 65536 ^ 2 =
     * 65538 while 2x1 gives 131072 ^ 1 = 131073.
     */
    @Override
    public int hashCode() {
        // Some arbitrary non-symmetric hash.
        return ((width >>> (Integer.SIZE / 2)) | (width << (Integer.SIZE / 2))) ^ height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
