/*
 * Supplies the ViewModelProvider.Factory for a fragment's lazily obtained view model store owner,
 * and variant chooses which fragment type owner is cast to. invoke reads the stored lazy to get a
 * ViewModelStoreOwner. If that owner implements HasDefaultViewModelProviderFactory and returns a
 * non-null factory, that factory is used. Otherwise the owner fragment's own default factory is
 * returned. All five branches follow this same rule and differ only in the fragment class.
 */
package app.playersync;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment;
import ir.zalrotec.ui.fragment.subscription.SubscriptionFragment;
import ir.zalrotec.ui.fragment.tinyLessons.ThemePickerFragment;
import ir.zalrotec.ui.fragment.tinyLessons.TinyLessonsFragment;
import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment;

public final class ViewModelLazyFactory extends D6.k implements C6.a_2 {
    /**
     * 0 is StoryPreviewFragment, 1 SubscriptionFragment, 2 ThemePickerFragment, 3
     * TinyLessonsFragment and any other value VocabularyFragment; if owner is of another class,
     * the cast throws ClassCastException, but only when the fallback is taken.
     */
    public final int variant;
    public final androidx.fragment.app.Fragment owner;
    /**
     * A kotlin.Lazy stored as Object; its value has to be a ViewModelStoreOwner, or the cast in
     * invoke fails.
     */
    public final Object viewModelLazy;

    public ViewModelLazyFactory(androidx.fragment.app.Fragment fragment, kotlin.Lazy lazy, int i) {
        super(0);
        this.variant = i;
        this.owner = fragment;
        this.viewModelLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelProvider.Factory factory;
        switch (this.variant) {
            case 0:
                // getValue initializes the lazy on its first read, so this call may be the one
                // that creates the store owner.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.viewModelLazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                // Example: an owner implementing HasDefaultViewModelProviderFactory with a
                // non-null factory supplies the result; a plain ViewModelStoreOwner falls back to
                // the StoryPreviewFragment's own factory.
                return (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) ? ((StoryPreviewFragment) this.owner).getDefaultViewModelProviderFactory() : factory;
            case 1:
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) ((kotlin.Lazy) this.viewModelLazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
                return (hasDefaultViewModelProviderFactory2 == null || (factory = hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory()) == null) ? ((SubscriptionFragment) this.owner).getDefaultViewModelProviderFactory() : factory;
            case 2:
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) ((kotlin.Lazy) this.viewModelLazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner3 : null;
                return (hasDefaultViewModelProviderFactory3 == null || (factory = hasDefaultViewModelProviderFactory3.getDefaultViewModelProviderFactory()) == null) ? ((ThemePickerFragment) this.owner).getDefaultViewModelProviderFactory() : factory;
            case 3:
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) ((kotlin.Lazy) this.viewModelLazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner4 : null;
                return (hasDefaultViewModelProviderFactory4 == null || (factory = hasDefaultViewModelProviderFactory4.getDefaultViewModelProviderFactory()) == null) ? ((TinyLessonsFragment) this.owner).getDefaultViewModelProviderFactory() : factory;
            default:
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) ((kotlin.Lazy) this.viewModelLazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner5 : null;
                // Also reached for any variant above 3 or below 0.
                return (hasDefaultViewModelProviderFactory5 == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory5.getDefaultViewModelProviderFactory()) == null) ? ((VocabularyFragment) this.owner).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
        }
    }
}
