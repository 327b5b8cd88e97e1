/*
 * Supplies view outlines for two kinds of target chosen by type. A Chip copies its drawable's
 * outline. Any other type builds a rounded rectangle for an ExpandableBottomBar, with the corner
 * radius capped by the bar's size.
 */
package app.chip;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import github.com.st235.lib_expandablebottombar.ExpandableBottomBar;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final int type;
    public final View target;

    public ChipOutlineProvider(View view, int i) {
        this.type = i;
        this.target = view;
    }

    @Override
    public final void getOutline(View chip, Outline outline) {
        switch (this.type) {
            case 0:
                ChipDrawable chipDrawable = ((Chip) this.target).x;
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                } else {
                    // With no drawable, the outline's alpha is set to zero, so it casts no visible
                    // shadow.
                    outline.setAlpha(0.0f);
                }
                break;

            default:
                ExpandableBottomBar expandableBottomBar = (ExpandableBottomBar) this.target;
                // A null outline is skipped, and nothing is set.
                if (outline != null) {
                    Rect rect = expandableBottomBar.t;
                    Float radius = expandableBottomBar.G;
                    Integer height = expandableBottomBar.getHeight();
                    Integer width = expandableBottomBar.getWidth();
                    // corner radius is at most half of the shorter side
                    Float halfSize = (height.compareTo(width) > 0 ? width : height).floatValue() / 2.0f;
                    outline.setRoundRect(rect, ((Number) com.bumptech.glide.d_2.p(Float.valueOf(0.0f), radius.compareTo(halfSize) > 0 ? halfSize : radius)).floatValue());
                    break;
                }
                break;
        }
    }
}
