/*
 * Adapts any ViewModelProvider.Factory to the s0_2 type by forwarding both create overloads.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Stands in for ViewModelProvider.Factory; wrap() adapts a library factory to it. */
public interface s0_2 extends ViewModelProvider.Factory {
    static s0_2 wrap(ViewModelProvider.Factory factory) {
        // An existing s0_2 is returned as is, so repeated wrapping adds no layers.
        if (factory instanceof s0_2) {
            return (s0_2) factory;
        }
        return new s0_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                // The extras overload is forwarded too, so factories that need CreationExtras
                // still receive them.
                return factory.create(modelClass, extras);
            }
        };
    }
}
