package app.dispatch;

import androidx.lifecycle.s0_2;
import androidx.lifecycle.w0_2;

/**
 * Supplies the view model factory for LessonLevelsFragment.
 */
public final class ViewModelStoreProvider extends D6.k implements C6.a_2 {
    public final int kind;
    public final LessonLevelsFragment fragment;
    public final Object ownerLazy;

    public ViewModelStoreProvider(LessonLevelsFragment lessonLevelsFragment, o6.d_2 lazy, int i) {
        super(0);
        this.kind = i;
        this.fragment = lessonLevelsFragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Uses the owner's own factory when the owner is an androidx.lifecycle.s_2 and
                // returns non-null. Otherwise it falls back to the fragment's c().
                w0_2 owner = (w0_2) ((o6.d_2) this.ownerLazy).getValue();
                androidx.lifecycle.s_2 factoryOwner = owner instanceof androidx.lifecycle.s_2 ? (androidx.lifecycle.s_2) owner : null;
                s0_2 factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.c();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = this.fragment.c();
                return factory;
            }
            // Same as kind 0, so kind does not change the result.
            default: {
                w0_2 owner2 = (w0_2) ((o6.d_2) this.ownerLazy).getValue();
                androidx.lifecycle.s_2 factoryOwner2 = owner2 instanceof androidx.lifecycle.s_2 ? (androidx.lifecycle.s_2) owner2 : null;
                s0_2 factory2;
                if (factoryOwner2 != null) {
                    factory2 = factoryOwner2.c();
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
