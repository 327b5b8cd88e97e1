package E3;

/** Material's styleables under shrunk names: r is MaterialAlertDialog (background insets and color). */
public final class a_2 {
    public static final int[] r = com.google.android.material.R.styleable.MaterialAlertDialog;
}
