package theme;

import android.content.Context;
import android.util.TypedValue;

/** Material's MaterialAttributes.resolveBoolean: a boolean theme attribute, or the default when unset. */
public final class ThemeUtils {
    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeResId, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
