/*
 * Gathers the views of one lesson row into final fields so they can be filled without id lookups.
 * The constructor copies each of its ten arguments into the matching field and does no other work.
 * learnIcon is a nested ButtonBinding rather than a plain view, so its parts are reached one level
 * deeper.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import widgets.ButtonBinding;

/** View binding of item_lesson, one row of the learn screen's lesson list; the card is the root. */
public final class ItemLessonBinding {
    public final MaterialCardView card;
    public final ImageView actionIcon;
    public final CircularProgressIndicator progressIndicator;
    public final ConstraintLayout learnPage;
    public final TextView nameText;
    public final ShapeableImageView thumbnail;
    public final ButtonBinding learnIcon;
    public final LinearLayout statusParent;
    public final TextView statusText;
    public final TextView titleText;

    /**
     * The argument order must match the field order; nameText, statusText and titleText share the
     * TextView type, so passing them out of order compiles yet puts text in the wrong place.
     */
    public ItemLessonBinding(MaterialCardView card, ImageView actionIcon, CircularProgressIndicator progressIndicator, ConstraintLayout learnPage,
            TextView nameText, ShapeableImageView thumbnail, ButtonBinding learnIcon, LinearLayout statusParent, TextView statusText, TextView titleText) {
        this.card = card;
        this.actionIcon = actionIcon;
        this.progressIndicator = progressIndicator;
        this.learnPage = learnPage;
        this.nameText = nameText;
        this.thumbnail = thumbnail;
        this.learnIcon = learnIcon;
        this.statusParent = statusParent;
        this.statusText = statusText;
        this.titleText = titleText;
    }
}
