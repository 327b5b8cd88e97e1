/*
 * Holds the views of one detail step so code can reach them as fields rather than by id lookups.
 * The constructor stores each argument in the field of the same name and nothing else runs, so
 * callers get back exactly the views they passed in.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/** View binding of detail_item, one step of a lesson's detail path: icon card, check mark, connector lines and titles. */
public final class DetailItemBinding {
    public final ConstraintLayout root;
    public final ImageView checkMark;
    public final MaterialCardView cardContents;
    public final MaterialCardView cardParent;
    public final ImageView icon;
    public final View topLine;
    public final View bottomLine;
    public final TextView title;
    public final TextView titleFa;

    /**
     * Arguments follow the field order; title and titleFa are both TextViews, and topLine and
     * bottomLine are both Views, so swapping either pair still compiles but binds the wrong view.
     */
    public DetailItemBinding(ConstraintLayout root, ImageView checkMark, MaterialCardView cardContents, MaterialCardView cardParent, ImageView icon,
            View topLine, View bottomLine, TextView title, TextView titleFa) {
        this.root = root;
        this.checkMark = checkMark;
        this.cardContents = cardContents;
        this.cardParent = cardParent;
        this.icon = icon;
        this.topLine = topLine;
        this.bottomLine = bottomLine;
        this.title = title;
        this.titleFa = titleFa;
    }
}
