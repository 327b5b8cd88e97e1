/*
 * Delegates to a ComponentProvider created for the fragment: generatedComponent returns the
 * provider's component, and findActivity unwraps a context through the provider's static helper.
 */
package hilt;

import android.content.Context;

import androidx.fragment.app.Fragment;

import components.ComponentManagerOwner;

/** Stands in for Hilt's FragmentComponentManager: the fragment component of a ComponentProvider. */
public final class FragmentComponentManager implements ComponentManagerOwner {
    public final ComponentProvider provider;

    public FragmentComponentManager(Fragment fragment) {
        this.provider = new ComponentProvider(fragment);
    }

    public static Context findActivity(Context context) {
        return ComponentProvider.unwrapContext(context);
    }

    @Override
    public final Object generatedComponent() {
        return provider.generatedComponent();
    }
}
