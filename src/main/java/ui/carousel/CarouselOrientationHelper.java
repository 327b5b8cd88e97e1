/*
 * Reports a carousel layout's edge offsets for one of two orientations. With orientation 0, i and
 * j are inset by left and right padding, l and k are 0, and g is the raw H. With any other value,
 * l and g are inset by top and bottom padding, i is 0, j is the raw G, and k is G only when R0()
 * holds.
 */
package ui.carousel;

import C0.B_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientationHelper extends B_2 {
    public final int orientation;
    public final CarouselLayoutManager layoutManager;

    public CarouselOrientationHelper(CarouselLayoutManager carouselLayoutManager, int i) {
        // The superclass receives 0 for orientation 1 and 1 for every other value.
        super(i == 1 ? 0 : 1, 1);
        this.orientation = i;
        this.layoutManager = carouselLayoutManager;
    }

    @Override // C0.B_2
    public final int g() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.H;
            default:
                androidx.recyclerview.widget.a_2 manager = this.layoutManager;
                return manager.H - manager.getPaddingBottom();
        }
    }

    @Override // C0.B_2
    public final int i() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override // C0.B_2
    public final int j() {
        switch (this.orientation) {
            case 0:
                // For example, a G of 1080 with a right padding of 16 gives 1064.
                androidx.recyclerview.widget.a_2 manager = this.layoutManager;
                return manager.G - manager.getPaddingRight();
            default:
                return this.layoutManager.G;
        }
    }

    @Override // C0.B_2
    public final int k() {
        switch (this.orientation) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                return carouselLayoutManager.R0() ? carouselLayoutManager.G : 0;
        }
    }

    @Override // C0.B_2
    public final int l() {
        switch (this.orientation) {
            case 0:
                return 0;
            default:
                return this.layoutManager.getPaddingTop();
        }
    }
}
