/*
 * Binds the plan card layout: inflate inflates item_plan, finds each required child by id and
 * fails on the first missing one, then casts the results into the constructor, which only stores
 * them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

/** View binding of a subscription plan card: title, price, description, discount badge and level icon. */
public final class StoryPlayerBinding {
    public final ConstraintLayout root;
    public final MaterialCardView card;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView descriptionText;
    public final MaterialCardView discountBadge;
    public final TextView discountText;

    public StoryPlayerBinding(ConstraintLayout root, MaterialCardView card, ImageView icon, TextView titleText, TextView priceText,
            TextView descriptionText, MaterialCardView discountBadge, TextView discountText) {
        this.root = root;
        this.card = card;
        this.icon = icon;
        this.titleText = titleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.discountBadge = discountBadge;
        this.discountText = discountText;
    }

    public static StoryPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false: parent only supplies layout params, and the returned view is
        // left for the caller to attach.
        View view = inflater.inflate(ir.zalrotec.R.layout.item_plan, parent, false);
        // The order of ids must match the constructor's parameters, because views[i] is passed by
        // index below.
        int[] ids = {ir.zalrotec.R.id.plan_card, ir.zalrotec.R.id.plan_icon, ir.zalrotec.R.id.plan_title, ir.zalrotec.R.id.plan_price,
                ir.zalrotec.R.id.plan_description, ir.zalrotec.R.id.plan_discount_badge, ir.zalrotec.R.id.plan_discount};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches the inflated view's children for the id, and null means the layout lacks
            // it.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The message carries the full resource name, so a layout missing a view fails at
                // once and says which one.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root must be a ConstraintLayout, and a layout with any other root throws
        // ClassCastException here.
        return new StoryPlayerBinding((ConstraintLayout) view, (MaterialCardView) views[0], (ImageView) views[1], (TextView) views[2],
                (TextView) views[3], (TextView) views[4], (MaterialCardView) views[5], (TextView) views[6]);
    }
}
