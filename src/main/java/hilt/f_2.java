package hilt;

import androidx.fragment.app.Fragment;

import components.ComponentManagerOwner;

/** Hilt's FragmentComponentManager under its shrunk name: b() is the fragment component of a ComponentProvider. */
public final class f_2 implements ComponentManagerOwner {
    public final ComponentProvider provider;

    public f_2(Fragment fragment) {
        this.provider = new ComponentProvider(fragment);
    }

    public final Object b() {
        return provider.generatedComponent();
    }

    public static android.content.Context d(android.content.Context context) {
        return ComponentProvider.unwrapContext(context);
    }

    @Override
    public final Object generatedComponent() {
        return provider.generatedComponent();
    }
}
