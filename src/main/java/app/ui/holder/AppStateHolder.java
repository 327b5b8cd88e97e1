package app.ui.holder;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** View binding of a lesson-level card: the card itself is the root, with its inner card and three texts. */
public final class AppStateHolder {
    public final MaterialCardView root;
    public final TextView descView;
    public final MaterialCardView cardView;
    public final TextView titleFaView;
    public final TextView titleView;

    public AppStateHolder(MaterialCardView root, TextView descView, MaterialCardView cardView, TextView titleFaView, TextView titleView) {
        this.root = root;
        this.descView = descView;
        this.cardView = cardView;
        this.titleFaView = titleFaView;
        this.titleView = titleView;
    }
}
