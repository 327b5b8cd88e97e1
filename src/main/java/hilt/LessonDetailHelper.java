package hilt;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.s0_2;

import keys.KeyMap;

/**
 * Stands in for Hilt's DefaultViewModelFactories.InternalFactoryFactory: the view-model keys and
 * the view-model component builder, wrapped around a delegate factory.
 */
public final class LessonDetailHelper {
    public final KeyMap keys;
    public final SubscriptionBinding builder;

    public LessonDetailHelper(KeyMap keys, SubscriptionBinding builder) {
        this.keys = keys;
        this.builder = builder;
    }

    public final s0_2 factory(ViewModelProvider.Factory delegate) {
        return new HiltViewModelFactory(keys, delegate, builder);
    }
}
