package j0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Stands in for a fragment's view lifecycle owner (FragmentViewLifecycleOwner). */
public final class Z_2 implements LifecycleOwner {
    public final LifecycleOwner owner;

    public Z_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
