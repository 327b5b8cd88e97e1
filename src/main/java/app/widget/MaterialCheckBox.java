/*
 * A checkbox that can tint its box from theme colors. setUseMaterialThemeColors builds the tint
 * list once and caches it in tintList, and onAttachedToWindow applies it again when the flag is on
 * but no button tint is set.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.bumptech.glide.c_2;

import o.B_2;

public final class MaterialCheckBox extends B_2 {

    /**
     * The rows are enabled-checked, enabled-unchecked, disabled-checked and disabled-unchecked; a
     * negated attribute means that state must be absent. ColorStateList uses the first row that
     * matches, and colors follows the same order.
     */
    public static final int[][] STATE_COLORS =
            new int[][] {
                    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };
    public boolean useMaterialThemeColors;
    public ColorStateList tintList;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs        );
    }

    /**
     * Each color is c_2.B of defaultColor, a fraction and a second theme color: 1 with
     * colorControlActivated for enabled-checked, 0.54 for enabled-unchecked, and 0.38 for both
     * disabled rows, all three with colorControlHighlight. The list is built only on the first
     * call.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int[] colors = new int[STATE_COLORS.length];
            int colorControlActivated = c_2.m(this,  2130968843);
            int colorControlHighlight = c_2.m(this,  2130968862);
            int defaultColor = c_2.m(this,  2130968885);

            colors[0] = c_2.B(defaultColor,
                            1f,
                            colorControlActivated);
            colors[1] = c_2.B(defaultColor,
                            0.54f,
                            colorControlHighlight);
            colors[2] = c_2.B(defaultColor,
                            0.38f,
                            colorControlHighlight);
            colors[3] = c_2.B(defaultColor,
                            0.38f,
                            colorControlHighlight);
            tintList = new ColorStateList(STATE_COLORS, colors);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * false passes null to setButtonTintList, but the cached list is kept for a later true.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList(null);
        }
    }
}
