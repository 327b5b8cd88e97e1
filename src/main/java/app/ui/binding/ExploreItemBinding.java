package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of one layout: the root and the views the code looks up by id. */
public final class ExploreItemBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView artist;
    public final TextView free;
    public final TextView level;
    public final TextView title;

    public ExploreItemBinding(ConstraintLayout root, ImageView image, TextView artist, TextView free, TextView level, TextView title) {
        this.root = root;
        this.image = image;
        this.artist = artist;
        this.free = free;
        this.level = level;
        this.title = title;
    }
}
