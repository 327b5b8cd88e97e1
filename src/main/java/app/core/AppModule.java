package app.core;

import android.content.Context;

/** Stands in for Hilt's ApplicationContextModule: the application context the components hand out. */
public final class AppModule {
    public final Context context;

    public AppModule(Context context, int kind, boolean flag) {
        this.context = context;
    }
}
