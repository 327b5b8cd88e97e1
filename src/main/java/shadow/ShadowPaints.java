/*
 * Holds a reusable set of paints, a path and colours derived from one base colour, for drawing
 * shadows. updateColors turns the base colour into three alpha variants and gives the main one to
 * shadowPaint. The other paints and the static gradient arrays are set up once.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {
    public final Paint fillPaint;
    public final Paint outlinePaint;
    /**
     * shadowPaint is created at its declaration, so it already exists when the constructor calls
     * updateColors before the other paints are made.
     */
    public final Paint shadowPaint = new Paint();
    public final Paint clearPaint;
    public final Path path = new Path();
    public int colorMain;
    public int colorShadow;
    public int colorSpot;

    /**
     * These arrays are static, so all instances share them; their colour slots start at 0.
     */
    public static final int[] gradientColors3 = new int[3];
    public static final float[] gradientPositions3 = {0, .5f, 1};
    public static final int[] gradientColors4 = new int[4];
    public static final float[] gradientPositions4 = {0, 0, .5f, 1};

    public ShadowPaints() {
        int BLACK = 0xff000000;
        updateColors(BLACK);
        clearPaint = new Paint();
        clearPaint.setColor(Color.TRANSPARENT);
        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // The Paint copy constructor takes fillPaint's dither flag and fill style at this point;
        // later changes to either paint do not affect the other.
        outlinePaint = new Paint(fillPaint);
    }

    public final void updateColors(int color) {
        // The alphas are 0x44 (68) for main, 0x14 (20) for shadow and 0 for spot, and the base
        // colour's RGB is kept. With black as the base, colorMain becomes 0x44000000.
        colorMain = ColorUtils.setAlphaComponent(color, 2 * 0x22);
        colorShadow = ColorUtils.setAlphaComponent(color, 2 * 0x0A);
        colorSpot = ColorUtils.setAlphaComponent(color, 2 * 0x00);
        shadowPaint.setColor(colorMain);
    }
}
