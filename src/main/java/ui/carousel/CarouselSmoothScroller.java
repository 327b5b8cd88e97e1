/*
 * Smooth scroller with two variants fixed by the constructor used. The layout-manager constructor
 * gives variant 0, which returns 0 from b and c and null from f. The context-only constructor
 * gives variant 1, which keeps the inherited b, c and f but overrides d.
 */
package ui.carousel;

import B0.N_2;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends N_2 {
    public final int variant;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.variant = 0;
    }

    @Override // B0.N_2
    public final int b(View view, int i) {
        switch (this.variant) {
            case 0:
                return 0;
            default:
                return super.b(view, i);
        }
    }

    @Override // B0.N_2
    public final int c(View view, int i) {
        switch (this.variant) {
            case 0:
                return 0;
            default:
                return super.c(view, i);
        }
    }

    @Override // B0.N_2
    public final float d(DisplayMetrics displayMetrics) {
        switch (this.variant) {
            case 1:
                // Inverse of density, so 400 dpi gives 0.25 and 160 dpi gives 0.625.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.d(displayMetrics);
        }
    }

    @Override // B0.N_2
    public final PointF f(int i) {
        switch (this.variant) {
            case 0:
                return null;
            default:
                return super.f(i);
        }
    }

    public CarouselSmoothScroller(Context context) {
        super(context);
        this.variant = 1;
    }
}
