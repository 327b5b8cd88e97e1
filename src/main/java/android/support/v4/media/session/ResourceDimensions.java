/*
 * Reads a pixel dimension from a TypedArray, following one theme-attribute reference: a ?attr
 * entry is resolved against the context's theme, and anything else is read directly.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

/** Material's MaterialResources.getDimensionPixelSize: a dimension, or a complex-unit value, from a TypedArray. */
public final class ResourceDimensions {
    public static int getDimensionPixels(Context context, TypedArray attributes, int index, int defaultValue) {
        TypedValue value = new TypedValue();
        // A missing entry (getValue false) or a plain dimension falls back to
        // getDimensionPixelSize with the default.
        if (!attributes.getValue(index, value) || value.type != TypedValue.TYPE_ATTRIBUTE) {
            return attributes.getDimensionPixelSize(index, defaultValue);
        }
        // For TYPE_ATTRIBUTE, data holds the referenced attribute id, which the theme then
        // resolves.
        TypedArray resolved = context.getTheme().obtainStyledAttributes(new int[]{value.data});
        int size = resolved.getDimensionPixelSize(0, defaultValue);
        // The temporary array is recycled only after the size has been read from it.
        resolved.recycle();
        return size;
    }
}
