package d4;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Stands in for ShapeAppearanceModel.Builder: e, f, g, h are the top-left, top-right,
 * bottom-right and bottom-left corner sizes (null keeps the model's own); a() builds.
 */
public final class j {
    public final ShapeAppearanceModel.Builder builder;
    public CornerSize e;
    public CornerSize f;
    public CornerSize g;
    public CornerSize h;

    public j(ShapeAppearanceModel.Builder builder) {
        this.builder = builder;
    }

    public final ShapeAppearanceModel a() {
        if (e != null) {
            builder.setTopLeftCornerSize(e);
        }
        if (f != null) {
            builder.setTopRightCornerSize(f);
        }
        if (g != null) {
            builder.setBottomRightCornerSize(g);
        }
        if (h != null) {
            builder.setBottomLeftCornerSize(h);
        }
        return builder.build();
    }
}
