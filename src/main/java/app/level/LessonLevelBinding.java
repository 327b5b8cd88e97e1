package app.level;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of one layout: the root and the views the code looks up by id. */
public final class LessonLevelBinding {
    public final android.view.View root;
    public final ShapeableImageView icon;
    public final TextView title;
    public final TextView description;

    public LessonLevelBinding(android.view.View root, ShapeableImageView icon, TextView title, TextView description) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.description = description;
    }
}
