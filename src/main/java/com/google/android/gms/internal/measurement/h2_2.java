package com.google.android.gms.internal.measurement;

import android.app.Application;
import android.content.Context;

/** Shrunk helper bag; n() is Hilt's Contexts.getApplication. */
public final class h2_2 {
    public static Application n(Context context) {
        return dagger.hilt.android.internal.Contexts.getApplication(context);
    }

    /** FragmentViewModelLazyKt.createViewModelLazy: the view model lazy of a fragment. */
    public static kotlin.Lazy j(androidx.fragment.app.Fragment fragment, kotlin.reflect.KClass viewModelClass, kotlin.jvm.functions.Function0 storeProducer, kotlin.jvm.functions.Function0 extrasProducer, kotlin.jvm.functions.Function0 factoryProducer) {
        return androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /** The folder that keeps the downloaded files of one vocabulary item. */
    public static java.io.File l(Context context, int vocabularyId) {
        java.io.File dir = new java.io.File(new java.io.File(context.getFilesDir(), "vocabulary"), String.valueOf(vocabularyId));
        dir.mkdirs();
        return dir;
    }

    /** The file extension of a URL's path, or fallback when it has none. */
    public static String t(String url, String fallback) {
        String path = android.net.Uri.parse(url).getLastPathSegment();
        if (path == null || path.lastIndexOf('.') < 0 || path.lastIndexOf('.') == path.length() - 1) {
            return fallback;
        }
        return path.substring(path.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT);
    }

    /** Navigation.findNavController(view). */
    public static r0.x_2 m(android.view.View view) {
        return r0.x_2.of(androidx.navigation.Navigation.findNavController(view));
    }
}
