/*
 * Resolves a view model store owner from a Lazy on each invoke call and returns one of two things
 * from it, picked by type. Even types 0 through 28 return the owner's default creation extras,
 * falling back to CreationExtras.Empty. Odd types 1 through 27 and every value outside 0 to 28,
 * negatives included, return the owner's view model store. The constructor only stores the Lazy
 * and type, so the owner is produced when invoke first reads the Lazy, not when this object is
 * built.
 */
package app.explore;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Resolves a lazily provided view model store owner; even types return its
 * default creation extras, odd types its view model store.
 */
public final class ViewModelOwnerLambda extends D6.k implements C6.a_2 {
    /**
     * Selects what invoke returns
     */
    public final int type;

    /**
     * Lazy holding the view model store owner
     */
    public final Object lazyOwner;

    /**
     * The Lazy is stored as an Object and cast back to kotlin.Lazy in every branch; the
     * constructor's parameter type is what keeps that cast from failing.
     */
    public ViewModelOwnerLambda(kotlin.Lazy LazyOwner, int type) {
        super(0);
        this.type = type;
        this.lazyOwner = LazyOwner;
    }

    /**
     * Each call reads the Lazy again; once initialized, a Lazy returns the same value, so repeated
     * calls resolve the same owner. The cast to ViewModelStoreOwner throws ClassCastException if
     * the Lazy yields another type.
     */
    @Override
    public final Object invoke() {
        // Every case assigns invoke before its break and default assigns it too, so it is always
        // set when the return is reached.
        Object invoke;
        // For type 6 the case 6 branch returns extras; for type 7 case 7 returns the store; for
        // type 29 or -2 default returns the store.
        switch (type) {
            case 0:
                // A null owner passes this cast, fails the instanceof test below and so yields
                // CreationExtras.Empty rather than an exception.
                ViewModelStoreOwner ownerV0 = (ViewModelStoreOwner) (((kotlin.Lazy) lazyOwner).getValue());
                // Testing with instanceof before casting keeps an owner that lacks a default
                // factory from raising ClassCastException.
                HasDefaultViewModelProviderFactory hasOwnerV0 =
                        (ownerV0 instanceof HasDefaultViewModelProviderFactory) ?
                                (HasDefaultViewModelProviderFactory) ownerV0 :
                                null;
                // Owners without a default factory get androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE in place of their own creation
                // extras.
                invoke = (hasOwnerV0 != null) ?
                        hasOwnerV0.getDefaultViewModelCreationExtras() :
                        androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                // Without this break control would fall into case 1 and overwrite the extras with
                // the view model store.
                break;
            case 1:
                // There is no null guard on this path: a null owner makes getViewModelStore throw
                // NullPointerException, unlike the extras branches.
                invoke = ((ViewModelStoreOwner) ((kotlin.Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            case 2:
                // Each extras branch declares its own ownerV and hasOwnerV names because locals in
                // one switch block share a scope; reusing ownerV0 here would not compile.
                ViewModelStoreOwner ownerV2 = (ViewModelStoreOwner) (((kotlin.Lazy) lazyOwner).getValue());
                HasDefaultViewModelProviderFactory hasOwnerV2 =
                        (ownerV2 instanceof HasDefaultViewModelProviderFactory) ?
                                (HasDefaultViewModelProviderFactory) ownerV2 :
                                null;
                // The extras come from the owner on every call; this object caches nothing, so
                // each invoke reflects whatever the owner returns at that moment.
                invoke = (hasOwnerV2 != null) ?
                        hasOwnerV2.getDefaultViewModelCreationExtras() :
                        androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                break;
            case 3:
                // Type 3, like every odd type up to 27, evaluates the same expression as default.
                invoke = ((ViewModelStoreOwner) ((kotlin.Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            case 4:
                // Type 4 takes the path of types 0 and 2; only the matching label differs.
                ViewModelStoreOwner ownerV4 = (ViewModelStoreOwner) (((kotlin.Lazy) lazyOwner).getValue());
                HasDefaultViewModelProviderFactory hasOwnerV4 =
                        (ownerV4 instanceof HasDefaultViewModelProviderFactory) ?
                                (HasDefaultViewModelProviderFactory) ownerV4 :
                                null;
                invoke = (hasOwnerV4 != null) ?
                        hasOwnerV4.getDefaultViewModelCreationExtras() :
                        androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                break;
            case 5:
                // Type 5 returns the store; removing this case would change nothing, since default
                // gives the same result.
                invoke = ((ViewModelStoreOwner) ((kotlin.Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            case 6:
                ViewModelStoreOwner ownerV6 = (ViewModelStoreOwner) (((kotlin.Lazy) lazyOwner).getValue());
                HasDefaultViewModelProviderFactory hasOwnerV6 =
                        (ownerV6 instanceof HasDefaultViewModelProviderFactory) ?
                                (HasDefaultViewModelProviderFactory) ownerV6 :
                                null;
                invoke = (hasOwnerV6 != null) ?
                        hasOwnerV6.getDefaultViewModelCreationExtras() :
                        androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                break;
            case 7:
                // Type 7 returns the view model store; every ViewModelStoreOwner provides
                // getViewModelStore, so no instanceof test is needed here as on the extras path.
                invoke = ((ViewModelStoreOwner) ((kotlin.Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            case 8:
                ViewModelStoreOwner ownerV8 = (ViewModelStoreOwner) (((kotlin.Lazy) lazyOwner).getValue());
                HasDefaultViewModelProviderFactory hasOwnerV8 =
                        (ownerV8 instanceof HasDefaultViewModelProviderFactory) ?
                                (HasDefaultViewModelProviderFactory) ownerV8 :
                                null;
                // Type 8: 8 is even and within 0 to 28, so the extras path applies.
                invoke = (hasOwnerV8 != null) ?
                        hasOwnerV8.getDefaultViewModelCreationExtras() :
                        androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                break;
            case 9:
                invoke = ((ViewModelStoreOwner) ((kotlin.Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            case 10:
                ViewModelStoreOwner ownerV10 = (ViewModelStoreOwner) (((kotlin.Lazy) lazyOwner).getValue());
                HasDefaultViewModelProviderFactory hasOwnerV10 =
                        (ownerV10 instanceof HasDefaultViewModelProviderFactory) ?
                                (HasDefaultViewModelProviderFactory) ownerV10 :
                                null;
                // Type 10 keeps the same order: the owner's own creation extras first,
                // CreationExtras.Empty only when the instanceof test failed.
                invoke = (hasOwnerV10 != null) ?
                        hasOwnerV10.getDefaultViewModelCreationExtras() :
                        androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                break;
            case 11:
                invoke = ((ViewModelStoreOwner) ((kotlin.Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            case 12:
                ViewModelStoreOwner ownerV12 = (ViewModelStoreOwner) (((kotlin.Lazy) lazyOwner).getValue());
                HasDefaultViewModelProviderFactory hasOwnerV12 =
                        (ownerV12 instanceof HasDefaultViewModelProviderFactory) ?
                                (HasDefaultViewModelProviderFactory) ownerV12 :
                                null;
                invoke = (hasOwnerV12 != null) ?
                        hasOwnerV12.getDefaultViewModelCreationExtras() :
                        androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                break;
            case 13:
                invoke = ((ViewModelStoreOwner) ((kotlin.Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            // Adding a new even type above 28 needs its own case like this one; otherwise default
            // sends it to the store path.
            case 14:
                ViewModelStoreOwner ownerV14 = (ViewModelStoreOwner) (((kotlin.Lazy) lazyOwner).getValue());
                HasDefaultViewModelProviderFactory hasOwnerV14 =
                        (ownerV14 instanceof HasDefaultViewModelProviderFactory) ?
                                (HasDefaultViewModelProviderFactory) ownerV14 :
                                null;
                invoke = (hasOwnerV14 != null) ?
                        hasOwnerV14.getDefaultViewModelCreationExtras() :
                        androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                break;
            case 15:
                invoke = ((ViewModelStoreOwner) ((kotlin.Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            case 16:
                ViewModelStoreOwner ownerV16 = (ViewModelStoreOwner) (((kotlin.Lazy) lazyOwner).getValue());
                // The hasOwnerV locals are typed HasDefaultViewModelProviderFactory so
                // getDefaultViewModelCreationExtras can be called on them; the ViewModelStoreOwner
                // type alone does not offer it.
                HasDefaultViewModelProviderFactory hasOwnerV16 =
                        (ownerV16 instanceof HasDefaultViewModelProviderFactory) ?
                                (HasDefaultViewModelProviderFactory) ownerV16 :
                                null;
                invoke = (hasOwnerV16 != null) ?
                        hasOwnerV16.getDefaultViewModelCreationExtras() :
                        androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                break;
            case 17:
                invoke = ((ViewModelStoreOwner) ((kotlin.Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            case 18:
                ViewModelStoreOwner ownerV18 = (ViewModelStoreOwner) (((kotlin.Lazy) lazyOwner).getValue());
                HasDefaultViewModelProviderFactory hasOwnerV18 =
                        (ownerV18 instanceof HasDefaultViewModelProviderFactory) ?
                                (HasDefaultViewModelProviderFactory) ownerV18 :
                                null;
                invoke = (hasOwnerV18 != null) ?
                        hasOwnerV18.getDefaultViewModelCreationExtras() :
                        androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                break;
            case 19:
                invoke = ((ViewModelStoreOwner) ((kotlin.Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            // Type 20 resolves the owner from the same Lazy as every other type; the branch only
            // changes what is read from it.
            case 20:
                ViewModelStoreOwner ownerV20 = (ViewModelStoreOwner) (((kotlin.Lazy) lazyOwner).getValue());
                HasDefaultViewModelProviderFactory hasOwnerV20 =
                        (ownerV20 instanceof HasDefaultViewModelProviderFactory) ?
                                (HasDefaultViewModelProviderFactory) ownerV20 :
                                null;
                invoke = (hasOwnerV20 != null) ?
                        hasOwnerV20.getDefaultViewModelCreationExtras() :
                        androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                break;
            case 21:
                invoke = ((ViewModelStoreOwner) ((kotlin.Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            case 22:
                ViewModelStoreOwner ownerV22 = (ViewModelStoreOwner) (((kotlin.Lazy) lazyOwner).getValue());
                HasDefaultViewModelProviderFactory hasOwnerV22 =
                        (ownerV22 instanceof HasDefaultViewModelProviderFactory) ?
                                (HasDefaultViewModelProviderFactory) ownerV22 :
                                null;
                invoke = (hasOwnerV22 != null) ?
                        hasOwnerV22.getDefaultViewModelCreationExtras() :
                        androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                break;
            case 23:
                invoke = ((ViewModelStoreOwner) ((kotlin.Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            case 24:
                ViewModelStoreOwner ownerV24 = (ViewModelStoreOwner) (((kotlin.Lazy) lazyOwner).getValue());
                HasDefaultViewModelProviderFactory hasOwnerV24 =
                        (ownerV24 instanceof HasDefaultViewModelProviderFactory) ?
                                (HasDefaultViewModelProviderFactory) ownerV24 :
                                null;
                invoke = (hasOwnerV24 != null) ?
                        hasOwnerV24.getDefaultViewModelCreationExtras() :
                        androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                break;
            case 25:
                invoke = ((ViewModelStoreOwner) ((kotlin.Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            case 26:
                ViewModelStoreOwner ownerV26 = (ViewModelStoreOwner) (((kotlin.Lazy) lazyOwner).getValue());
                HasDefaultViewModelProviderFactory hasOwnerV26 =
                        (ownerV26 instanceof HasDefaultViewModelProviderFactory) ?
                                (HasDefaultViewModelProviderFactory) ownerV26 :
                                null;
                invoke = (hasOwnerV26 != null) ?
                        hasOwnerV26.getDefaultViewModelCreationExtras() :
                        androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                break;
            case 27:
                invoke = ((ViewModelStoreOwner) ((kotlin.Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            // Type 28 is the highest value given an extras branch; 30 and above, even or not,
            // reach default.
            case 28:
                ViewModelStoreOwner ownerV28 = (ViewModelStoreOwner) (((kotlin.Lazy) lazyOwner).getValue());
                HasDefaultViewModelProviderFactory hasOwnerV28 =
                        (ownerV28 instanceof HasDefaultViewModelProviderFactory) ?
                                (HasDefaultViewModelProviderFactory) ownerV28 :
                                null;
                invoke = (hasOwnerV28 != null) ?
                        hasOwnerV28.getDefaultViewModelCreationExtras() :
                        androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                break;
            // default catches 29 and above and every negative; type -2, though even, returns the
            // view model store here.
            default:
                invoke = ((ViewModelStoreOwner) ((kotlin.Lazy) lazyOwner).getValue()).getViewModelStore();
        }
        // The result is typed Object, so a caller must know from type whether it holds
        // CreationExtras or a ViewModelStore.
        return invoke;
    }
}
