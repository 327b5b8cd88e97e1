package u0;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** Stands in for NavBackStackEntry.SavedStateViewModel (private in the library): a ViewModel keeping an entry's SavedStateHandle. */
public final class b_2 extends ViewModel {
    public final SavedStateHandle handle;

    public b_2(SavedStateHandle handle) {
        this.handle = handle;
    }
}
