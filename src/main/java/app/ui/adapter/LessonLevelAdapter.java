/*
 * Shows LessonLevel items as cards: n builds a holder from the item layout, l fills its texts,
 * tints the card from a ten-color palette and outlines the row at selectedPosition, and c reports
 * the count. items and selectedPosition are plain fields that l reads, so a change shows only once
 * rows are bound again.
 */
package app.ui.adapter;

import B0.A0_2;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.practice.ui.SwitchLambda;
import app.ui.holder.AppStateHolder;
import app.ui.handlers.ActionClickListener;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import ir.zalrotec.data.local.table.LessonLevel;

import java.util.List;
import java.util.Locale;


public final class LessonLevelAdapter extends B0.b0_2 {

    /**
     * Starts empty, so c returns 0 until a list is assigned; l indexes it directly by position.
     */
    public List<LessonLevel> items = kotlin.collections.CollectionsKt.emptyList();

    public final SwitchLambda listener;

    /**
     * -1 matches no position, so no row is outlined until a real position is stored.
     */
    public int selectedPosition;

    public final List<Integer> colors;

    public LessonLevelAdapter(SwitchLambda switchLambda) {
        this.listener = switchLambda;
        this.selectedPosition = -1;
        this.colors = kotlin.collections.CollectionsKt.listOf(Integer.valueOf(Color.rgb(244, 67, 54)), Integer.valueOf(Color.rgb(233, 30, 99)), Integer.valueOf(Color.rgb(156, 39, 176)), Integer.valueOf(Color.rgb(103, 58, 183)), Integer.valueOf(Color.rgb(63, 81, 181)), Integer.valueOf(Color.rgb(33, 150, 243)), Integer.valueOf(Color.rgb(0, 150, 136)), Integer.valueOf(Color.rgb(76, 175, 80)), Integer.valueOf(Color.rgb(255, 152, 0)), Integer.valueOf(Color.rgb(255, 87, 34)));
    }

    @Override
    public final int c() {
        return this.items.size();
    }

    @Override
    public final void l(A0_2 holder, int position) {
        LessonLevelViewHolder lessonLevelViewHolder = (LessonLevelViewHolder) holder;
        AppStateHolder binding = lessonLevelViewHolder.binding;
        LessonLevel lessonLevel = this.items.get(position);
        ((TextView) binding.titleFaView).setText(lessonLevel.getTitleFa());
        ((TextView) binding.descView).setText(lessonLevel.getDesc());
        TextView textView = (TextView) binding.titleView;
        // The badge is the first two characters of the title in upper case, with Locale.ROOT
        // keeping the result independent of the device language; "grammar" gives "GR", a
        // one-letter title gives that letter, and an empty title gives an empty badge.
        String upperCase = kotlin.text.StringsKt.take(lessonLevel.getTitle(), 2).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        textView.setText(upperCase);
        ((MaterialCardView) binding.cardView).setCardBackgroundColor(this.colors.get(position % this.colors.size()).intValue());
        MaterialCardView root = (MaterialCardView) binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The selected row gets a 2 dp stroke converted to pixels (unit 1 is dip), e.g. 6 px at
        // density 3.0; other rows get width 0, which also clears an outline left on a recycled
        // view.
        root.setStrokeWidth(position == this.selectedPosition ? (int) TypedValue.applyDimension(1, 2.0f, root.getResources().getDisplayMetrics()) : 0);
        root.setStrokeColor(root.getContext().getColor(2131099685));
        // A new listener is attached on each bind so it captures this holder and the LessonLevel
        // now at this position.
        root.setOnClickListener(new ActionClickListener(this, lessonLevelViewHolder, lessonLevel, 2));
    }

    @Override
    public final A0_2 n(ViewGroup viewGroup, int viewType) {
        View itemView = androidx.datastore.preferences.protobuf.f_2.j(viewGroup, 2131558526, viewGroup, false);
        // missingId is set before each lookup, so the exception below names the first required
        // child that came back null.
        int missingId = 2131362092;
        TextView textView = (TextView) q3.e_2.m(itemView, 2131362092);
        if (textView != null) {
            missingId = 2131362265;
            MaterialCardView materialCardView = (MaterialCardView) q3.e_2.m(itemView, 2131362265);
            if (materialCardView != null) {
                missingId = 2131362331;
                TextView textView2 = (TextView) q3.e_2.m(itemView, 2131362331);
                if (textView2 != null) {
                    missingId = 2131362736;
                    TextView textView3 = (TextView) q3.e_2.m(itemView, 2131362736);
                    if (textView3 != null) {
                        return new LessonLevelViewHolder(new AppStateHolder((MaterialCardView) itemView, textView, materialCardView, textView2, textView3));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
