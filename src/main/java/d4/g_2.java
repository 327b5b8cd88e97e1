package d4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Stands in for MaterialShapeDrawable: j() initializes the elevation overlay, k() sets the
 * elevation, l() the fill color; t.a.e() gives a builder over the current shape.
 */
public class g_2 extends MaterialShapeDrawable {
    public final State t = new State();

    public final class State {
        public final Model a = new Model();
    }

    public final class Model {
        public final j e() {
            return new j(getShapeAppearanceModel().toBuilder());
        }
    }

    public g_2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(ShapeAppearanceModel.builder(context, attrs, defStyleAttr, defStyleRes).build());
    }

    public final void j(Context context) {
        initializeElevationOverlay(context);
    }

    public final void k(float elevation) {
        setElevation(elevation);
    }

    public final void l(ColorStateList fillColor) {
        setFillColor(fillColor);
    }
}
