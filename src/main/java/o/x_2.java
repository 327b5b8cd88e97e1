/*
 * AppCompatImageView subclass with only the three-argument constructor, which passes context,
 * attributes and style attribute through unchanged.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Stands in for AppCompatImageView. */
public class x_2 extends AppCompatImageView {
    public x_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
