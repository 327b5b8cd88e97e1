package res;

import android.content.Context;
import android.graphics.Typeface;

/** androidx ResourcesCompat under its shrunk member name: a is getFont. */
public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    public static Typeface a(Context context, int fontId) {
        return androidx.core.content.res.ResourcesCompat.getFont(context, fontId);
    }
}
