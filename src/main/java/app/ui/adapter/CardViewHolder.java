/*
 * Holds a card row's title, subtitle, icon and action button, looked up once from the item view
 * when the holder is built so later binding reuses the same references.
 */
package app.ui.adapter;

import B0.A0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

public final class CardViewHolder extends A0_2 {

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView iconView;

    public final ThreeDButton actionButton;

    /**
     * Each lookup is checked for null before its cast, so an item layout lacking one of the four
     * ids throws NullPointerException, and a view of another type throws ClassCastException, both
     * during construction.
     */
    public CardViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362729);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131362094);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.subtitleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131362016);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.iconView = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(2131362458);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.actionButton = (ThreeDButton) findViewById4;
    }
}
