/*
 * Dispatches a no-argument invoke() call on an integer mode fixed at construction, and returns one
 * of three kinds of result built from the stored argument. For every mode except 22, the argument
 * is cast to a kotlin.Lazy whose value must be a ViewModelStoreOwner. The call then returns either
 * that owner's ViewModelStore or its default CreationExtras, and falls back to
 * CreationExtras.Empty when the owner provides no defaults. Mode 22 skips the Lazy and returns the
 * argument unchanged. Both fields are final and invoke writes nothing, so an instance gives the
 * same kind of result on every call, though it asks the Lazy for its value each time.
 */
package app.dispatch;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;

/**
 * Nothing in an instance changes after construction, so the result of invoke depends only on the
 * mode chosen then and on what the stored argument's Lazy yields.
 */
public final class ViewModelOwnerSupplier
        extends D6.k implements C6.a_2 {

    /**
     * The constructor accepts any Object for arg and checks neither argument. A wrong argument
     * surfaces only when invoke runs, as a ClassCastException from the Lazy or ViewModelStoreOwner
     * cast in any branch but mode 22. Any mode outside 0 to 28, negatives included, falls to the
     * default branch.
     */
    public ViewModelOwnerSupplier(int mode, Object arg) {
        // The superclass constructor runs before either field below is assigned, so anything it
        // calls back into would still see mode as 0 and ownerLazy as null.
        super(0);

        // The value stored here alone picks the branch taken in invoke, and it cannot change
        // afterwards.
        this.mode = mode;
        // The field is typed Object so it can hold either a Lazy for the owner-based modes or any
        // value that mode 22 hands back as it is.
        ownerLazy = arg;
    }
    /**
     * Modes 0 to 21 return a ViewModelStore for even values and CreationExtras for odd values.
     * Mode 22 returns ownerLazy. From 23 to 28 the parity reverses, so odd values give the store
     * and even values give extras. Every other value gives the store.
     */
    public final int mode;
    public final Object ownerLazy;
    /**
     * The declared return type is Object, so each caller has to cast the result to ViewModelStore,
     * CreationExtras or whatever was passed for mode 22, matching the mode it constructed with.
     */
    @Override
    public final Object invoke() {
        // Only two case bodies recur besides mode 22, and they are copied verbatim. A new mode
        // must copy one of them, since an unlisted mode lands in default and returns the
        // ViewModelStore.
        switch (mode) {
            case 0:
                {
                    // getValue() is called on every invocation and nothing is cached in this
                    // class. A Lazy initializes on first access, so the first invoke may run its
                    // initializer. If the value is null, the call below throws a
                    // NullPointerException.
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                
                    // This returns the owner's ViewModelStore, the container that holds the view
                    // models scoped to that owner.
                    return owner.getViewModelStore();
                }
            case 1:
                {
                    // The unwrapping matches the store branch, but here a null value does not
                    // throw: instanceof is false for null, so the Empty fallback is returned.
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                    // Only owners that also implement HasDefaultViewModelProviderFactory, such as
                    // the usual AndroidX activities and fragments, supply default extras. Any
                    // other owner leaves this variable null.
                    HasDefaultViewModelProviderFactory withCreation =
                            owner instanceof HasDefaultViewModelProviderFactory
                                    ? (HasDefaultViewModelProviderFactory)owner
                                    : null;

                    // For example, an activity implementing both interfaces returns its own
                    // default extras, while a bare ViewModelStoreOwner gets the shared
                    // CreationExtras.Empty singleton, which holds no entries.
                    return
                            withCreation != null
                                    ? withCreation.getDefaultViewModelCreationExtras()
                                    : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            // Mode 2 has exactly the same body as mode 0 and returns the ViewModelStore.
            case 2:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                
                    return owner.getViewModelStore();
                }
            // Mode 3 has exactly the same body as mode 1, including the Empty fallback.
            case 3:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                    HasDefaultViewModelProviderFactory withCreation =
                            owner instanceof HasDefaultViewModelProviderFactory
                                    ? (HasDefaultViewModelProviderFactory)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.getDefaultViewModelCreationExtras()
                                    : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            case 4:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                
                    return owner.getViewModelStore();
                }
            case 5:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                    HasDefaultViewModelProviderFactory withCreation =
                            owner instanceof HasDefaultViewModelProviderFactory
                                    ? (HasDefaultViewModelProviderFactory)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.getDefaultViewModelCreationExtras()
                                    : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            case 6:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                
                    return owner.getViewModelStore();
                }
            case 7:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                    HasDefaultViewModelProviderFactory withCreation =
                            owner instanceof HasDefaultViewModelProviderFactory
                                    ? (HasDefaultViewModelProviderFactory)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.getDefaultViewModelCreationExtras()
                                    : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            case 8:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                
                    return owner.getViewModelStore();
                }
            case 9:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                    HasDefaultViewModelProviderFactory withCreation =
                            owner instanceof HasDefaultViewModelProviderFactory
                                    ? (HasDefaultViewModelProviderFactory)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.getDefaultViewModelCreationExtras()
                                    : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            // Mode 10 follows the even-gives-store rule that holds for every mode from 0 to 21.
            case 10:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                
                    return owner.getViewModelStore();
                }
            case 11:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                    HasDefaultViewModelProviderFactory withCreation =
                            owner instanceof HasDefaultViewModelProviderFactory
                                    ? (HasDefaultViewModelProviderFactory)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.getDefaultViewModelCreationExtras()
                                    : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            case 12:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                
                    return owner.getViewModelStore();
                }
            case 13:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                    HasDefaultViewModelProviderFactory withCreation =
                            owner instanceof HasDefaultViewModelProviderFactory
                                    ? (HasDefaultViewModelProviderFactory)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.getDefaultViewModelCreationExtras()
                                    : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            case 14:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                
                    return owner.getViewModelStore();
                }
            case 15:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                    HasDefaultViewModelProviderFactory withCreation =
                            owner instanceof HasDefaultViewModelProviderFactory
                                    ? (HasDefaultViewModelProviderFactory)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.getDefaultViewModelCreationExtras()
                                    : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            case 16:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                
                    return owner.getViewModelStore();
                }
            case 17:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                    HasDefaultViewModelProviderFactory withCreation =
                            owner instanceof HasDefaultViewModelProviderFactory
                                    ? (HasDefaultViewModelProviderFactory)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.getDefaultViewModelCreationExtras()
                                    : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            // Mode 18 returns the store, as every even mode below 22 does.
            case 18:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                
                    return owner.getViewModelStore();
                }
            case 19:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                    HasDefaultViewModelProviderFactory withCreation =
                            owner instanceof HasDefaultViewModelProviderFactory
                                    ? (HasDefaultViewModelProviderFactory)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.getDefaultViewModelCreationExtras()
                                    : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            case 20:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                
                    return owner.getViewModelStore();
                }
            // Mode 21 is the last odd mode that returns CreationExtras before the parity reverses.
            case 21:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                    HasDefaultViewModelProviderFactory withCreation =
                            owner instanceof HasDefaultViewModelProviderFactory
                                    ? (HasDefaultViewModelProviderFactory)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.getDefaultViewModelCreationExtras()
                                    : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            case 22:
                // Returns the wrapped argument itself.
                return ownerLazy;
            // From here the parity flips, so mode 23, though odd, returns the ViewModelStore like
            // the even modes before 22.
            case 23:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                
                    return owner.getViewModelStore();
                }
            // Mode 24, though even, returns CreationExtras using the body that odd modes below 22
            // use.
            case 24:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                    HasDefaultViewModelProviderFactory withCreation =
                            owner instanceof HasDefaultViewModelProviderFactory
                                    ? (HasDefaultViewModelProviderFactory)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.getDefaultViewModelCreationExtras()
                                    : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            // Mode 25 is odd and, after the flip, returns the store.
            case 25:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                
                    return owner.getViewModelStore();
                }
            case 26:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                    HasDefaultViewModelProviderFactory withCreation =
                            owner instanceof HasDefaultViewModelProviderFactory
                                    ? (HasDefaultViewModelProviderFactory)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.getDefaultViewModelCreationExtras()
                                    : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            // Mode 27 is odd and returns the store, matching 23 and 25.
            case 27:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                
                    return owner.getViewModelStore();
                }
            // Mode 28 is the last explicit case and returns extras. Mode 29 does not continue the
            // alternation and gets the store from default.
            case 28:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                    HasDefaultViewModelProviderFactory withCreation =
                            owner instanceof HasDefaultViewModelProviderFactory
                                    ? (HasDefaultViewModelProviderFactory)owner
                                    : null;

                    return
                            withCreation != null
                                    ? withCreation.getDefaultViewModelCreationExtras()
                                    : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                }
            // Every unlisted mode reaches this branch, so -1 and 100 alike return the
            // ViewModelStore. An out-of-range mode fails only when ownerLazy is not a Lazy holding
            // a ViewModelStoreOwner.
            default:
                {
                    ViewModelStoreOwner owner =
                            ((ViewModelStoreOwner) ((Lazy)(this).ownerLazy).getValue());

                
                    // Like the other store branches, this throws a NullPointerException if the
                    // Lazy yields null.
                    return owner.getViewModelStore();
                }
        }
    }
}
