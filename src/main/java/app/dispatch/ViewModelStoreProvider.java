/*
 * Supplies the ViewModelProvider.Factory used by LessonLevelsFragment's two view models. It
 * resolves the owner from the lazy it was given and uses that owner's default factory when it
 * offers a non-null one; otherwise it falls back to the fragment's c(). Both kind values run the
 * same steps.
 */
package app.dispatch;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class ViewModelStoreProvider extends D6.k implements C6.a_2 {
    public final int kind;
    public final LessonLevelsFragment fragment;
    /**
     * Stored as Object and cast back to kotlin.Lazy on every invoke. The lazy is created with
     * LazyThreadSafetyMode.NONE, so invoke must run on the thread that reads it.
     */
    public final Object ownerLazy;

    public ViewModelStoreProvider(LessonLevelsFragment lessonLevelsFragment, kotlin.Lazy lazy, int i) {
        super(0);
        this.kind = i;
        this.fragment = lessonLevelsFragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                // An owner that does not implement HasDefaultViewModelProviderFactory becomes null
                // here and goes straight to the fallback.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                ViewModelProvider.Factory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Reached when the owner has no default factory or returns null for it.
                factory = this.fragment.c();
                return factory;
            }
            default: {
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                ViewModelProvider.Factory factory2;
                if (factoryOwner2 != null) {
                    factory2 = factoryOwner2.getDefaultViewModelProviderFactory();
                    if (factory2 != null) {
                        return factory2;
                    }
                }
                factory2 = this.fragment.c();
                return factory2;
            }
        }
    }
}
