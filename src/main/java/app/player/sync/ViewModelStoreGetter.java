/*
 * Provides, through a lazily resolved owner, either the ViewModelStore or the default
 * CreationExtras that a view model lookup needs; kind decides which. Every branch reads the same
 * Lazy, so the owner is resolved on the first call made through any getter sharing that Lazy, and
 * reused after that. The resolved object must be a ViewModelStoreOwner, or the cast throws
 * ClassCastException.
 */
package app.player.sync;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/*
  کلاس ViewModelStoreGetter در حالت‌های فرد، ViewModelStore مالکی را که از Lazy به دست می‌آید برمی‌گرداند و در بقیه حالت‌ها CreationExtras پیش‌فرض آن مالک را؛ اگر مالک چنین مقداری نداشته باشد، CreationExtras.Empty برگردانده می‌شود.
 */
public final class ViewModelStoreGetter extends Lambda implements Function0 {
    /**
     * Any value outside 0 to 9 reaches the default branch and yields CreationExtras. This includes
     * negative odd values.
     */
    public final int kind;

    /**
     * The field is declared as Object but is always cast back to Lazy, so only the constructor's
     * parameter type fixes what it holds.
     */
    public final Object viewModelHolder;

    public ViewModelStoreGetter(Lazy holder, int kind) { super(0); this.kind = kind; this.viewModelHolder = holder; }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // getValue runs the lazy initializer on its first use, so this call may be the one
                // that creates the owner.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) viewModelHolder).getValue();
                // An owner that does not implement HasDefaultViewModelProviderFactory gets
                // CreationExtras.Empty, which holds no entries.
                HasDefaultViewModelProviderFactory hilt = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hilt != null ? hilt.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // The store is fetched from the owner on each call rather than cached here.
            case 1: return ((ViewModelStoreOwner) ((Lazy) viewModelHolder).getValue()).getViewModelStore();
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) viewModelHolder).getValue();
                HasDefaultViewModelProviderFactory hilt = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hilt != null ? hilt.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 3: return ((ViewModelStoreOwner) ((Lazy) viewModelHolder).getValue()).getViewModelStore();
            case 4: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) viewModelHolder).getValue();
                HasDefaultViewModelProviderFactory hilt = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hilt != null ? hilt.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 5: return ((ViewModelStoreOwner) ((Lazy) viewModelHolder).getValue()).getViewModelStore();
            case 6: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) viewModelHolder).getValue();
                HasDefaultViewModelProviderFactory hilt = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hilt != null ? hilt.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 7: return ((ViewModelStoreOwner) ((Lazy) viewModelHolder).getValue()).getViewModelStore();
            case 8: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) viewModelHolder).getValue();
                HasDefaultViewModelProviderFactory hilt = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hilt != null ? hilt.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 9: return ((ViewModelStoreOwner) ((Lazy) viewModelHolder).getValue()).getViewModelStore();
            // This branch is reached for kind 10, for any larger value and for any negative value.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) viewModelHolder).getValue();
                HasDefaultViewModelProviderFactory hilt = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hilt != null ? hilt.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
