/*
 * Draws debug lines over a RecyclerView that uses a CarouselLayoutManager, with one pass per entry
 * in keylines. Each pass recolors the shared paint. It then draws at x = 0 between J.l() and J.g()
 * when Q0() is true, and otherwise at y = 0 between J.i() and J.j().
 */
package ui.carousel;

import B0.i0_2;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CarouselDebugDecoration extends i0_2 {
    public final Paint paint = new Paint();
    public final List keylines;

    public CarouselDebugDecoration() {
        // Wrapped as unmodifiable, so no keylines can be added through this field.
        this.keylines = Collections.unmodifiableList(new ArrayList());
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(-65281);
    }

    @Override // B0.i0_2
    public final void c(Canvas canvas, RecyclerView recyclerView) {
        // The stroke width set in the constructor is replaced by this dimension resource on every
        // draw.
        float dimension = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        Paint paint = this.paint;
        paint.setStrokeWidth(dimension);
        Iterator it = this.keylines.iterator();
        while (it.hasNext()) {
            N3.e_2 keyline = (N3.e_2) it.next();
            paint.setColor(H.a_2.b(-65281, 0.0f, -16776961));
            // Each call casts the layout manager, so a RecyclerView with any other manager throws
            // ClassCastException.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).Q0()) {
                canvas.drawLine(0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).J.l(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).J.g(), paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).J.i(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).J.j(), 0.0f, paint);
            }
        }
    }
}
