package com.bumptech.glide;

import android.content.Context;
import android.util.TypedValue;

/** Static helpers merged by the shrinker: Dagger/Hilt preconditions, dp conversion, coerceAtLeast. */
public final class d_2 {
    private d_2() {
    }

    /** Dagger's Preconditions.checkNotNullFromProvides. */
    public static Object c(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** Hilt's Preconditions.checkState. */
    public static void d(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Hilt's Preconditions.checkState with a formatted message. */
    public static void d(boolean expression, String format, Object arg) {
        if (!expression) {
            throw new IllegalStateException(String.format(format, arg));
        }
    }

    /** dp to pixels. */
    public static float g(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** dp to pixels. */
    public static float h(Context context, int dp) {
        return g(context, (float) dp);
    }

    /** kotlin.ranges.RangesKt.coerceAtLeast. */
    public static Comparable p(Comparable minimum, Comparable value) {
        return value.compareTo(minimum) < 0 ? minimum : value;
    }

    /** WorkManager tag of the download works of one lesson (or story). */
    public static String o(int id) {
        return "lesson-" + id;
    }
}
