package G;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** androidx ResourcesCompat under its shrunk names: a is its TypedValue cache, a(context, id) is getFont. */
public final class l_2 {
    public static final ThreadLocal a = new ThreadLocal();

    private l_2() {
    }

    public static Typeface a(Context context, int fontId) {
        return ResourcesCompat.getFont(context, fontId);
    }
}
