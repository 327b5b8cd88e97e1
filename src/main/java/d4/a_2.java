/*
 * Gives a shape corner the same radius at any size by delegating to AbsoluteCornerSize.
 */
package d4;

import android.graphics.RectF;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

/** Stands in for AbsoluteCornerSize: a fixed corner radius. */
public final class a_2 implements CornerSize {
    public final AbsoluteCornerSize size;

    public a_2(float radius) {
        this.size = new AbsoluteCornerSize(radius);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // The delegate ignores the bounds, so the radius passed to the constructor is returned for
        // every shape size.
        return size.getCornerSize(bounds);
    }
}
