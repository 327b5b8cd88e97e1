package com.google.android.gms.internal.measurement;

import android.content.Context;

/** Shrunk helper bag; k is RangesKt.coerceAtMost. */
public final class E1_2 {
    private E1_2() {
    }

    public static int k(int value, int maximum) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximum);
    }

    /** The folder that keeps the downloaded files of one practice. */
    public static java.io.File n(Context context, int practiceId) {
        java.io.File dir = new java.io.File(new java.io.File(context.getFilesDir(), "practice"), String.valueOf(practiceId));
        dir.mkdirs();
        return dir;
    }

    /** The file extension of a URL's path, or fallback when it has none. */
    public static String v(String url, String fallback) {
        return h2_2.t(url, fallback);
    }

    /** Room's CoroutinesRoom.execute inside a transaction, for the three writes whose callable returns a count or ids while their continuation is typed Unit. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object o(androidx.room.RoomDatabase db, java.util.concurrent.Callable callable, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(db, true, callable, continuation);
    }

    /** Regex(pattern).find(input, startIndex) over a ready Matcher: the first match at or after start, or null. */
    public static L6.g_2 a(java.util.regex.Matcher matcher, int start, CharSequence input) {
        return matcher.find(start) ? new L6.g_2(matcher) : null;
    }

    /** from until to: the IntRange from..to-1. */
    public static I6.a_2 O(int from, int to) {
        return new I6.a_2(from, to - 1);
    }
}
