/*
 * Holds a row's views: a root ConstraintLayout, click, icon and selection cards, duration,
 * subtitle and title text, and lines above and below. It looks nothing up itself, since the
 * constructor stores whatever views the caller passes, so each field is exactly its matching
 * argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

/** View binding of one layout: the root and the views the code looks up by id. */
public final class DetailItemBinding {
    public final ConstraintLayout root;
    public final MaterialCardView clickCard;
    public final MaterialCardView iconCard;
    public final MaterialCardView selectionCard;
    public final TextView duration;
    public final TextView subtitle;
    public final TextView title;
    public final View bottomLine;
    public final View topLine;

    public DetailItemBinding(ConstraintLayout root, MaterialCardView clickCard, MaterialCardView iconCard, MaterialCardView selectionCard, TextView duration, TextView subtitle, TextView title, View bottomLine, View topLine) {
        this.root = root;
        this.clickCard = clickCard;
        this.iconCard = iconCard;
        this.selectionCard = selectionCard;
        this.duration = duration;
        this.subtitle = subtitle;
        this.title = title;
        this.bottomLine = bottomLine;
        this.topLine = topLine;
    }
}
