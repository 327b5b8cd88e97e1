package res;

/** Material's MaterialTextAppearance styleable: android:letterSpacing, android:lineHeight, lineHeight. */
public final class Styleables {
    public static final int[] TEXT_APPEARANCE = com.google.android.material.R.styleable.MaterialTextAppearance;
}
