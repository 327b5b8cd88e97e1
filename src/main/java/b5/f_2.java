package b5;

import android.content.Context;

import androidx.fragment.app.Fragment;

import hilt.ComponentProvider;

/** Hilt's FragmentComponentManager (and, built on a view, ViewComponentManager) under its shrunk names: b() is generatedComponent(), d() unwraps a FragmentContextWrapper to its base context. */
public final class f_2 {
    public final ComponentProvider manager;

    public f_2(Fragment fragment) {
        this.manager = new ComponentProvider(fragment);
    }

    public f_2(android.view.View view) {
        this.manager = new ComponentProvider(view);
    }

    public final Object b() {
        return this.manager.generatedComponent();
    }

    public static Context d(Context context) {
        return ComponentProvider.unwrapContext(context);
    }
}
