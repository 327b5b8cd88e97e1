/*
 * Text view that, when a theme flag allows it, also applies a line height taken from a text
 * appearance style.
 */
package ui.text;

import res.Styleables;

import theme.ThemeUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.media.session.ResourceDimensions;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class LineHeightTextView extends AppCompatTextView {
    @Override
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        // The flag defaults to true, so the line height is applied unless the theme sets it to
        // false.
        if (ThemeUtils.resolveBoolean(context, 2130969814, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(i, Styleables.TEXT_APPEARANCE);
            int i2 = -1;
            // Takes the first non-negative line height of the two candidate attributes
            for (int i3 = 0; i3 < 2 && i2 < 0; i3++) {
                i2 = ResourceDimensions.getDimensionPixels(getContext(), obtainStyledAttributes, new int[]{1, 2}[i3], -1);
            }
            // The TypedArray is recycled before setLineHeight whether or not a height was found; a
            // result of -1 leaves the current line height unchanged.
            obtainStyledAttributes.recycle();
            if (i2 >= 0) {
                setLineHeight(i2);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
