/*
 * Wraps a ViewModelLazy built from the class and the store, factory and extras producers, and
 * hands getValue and isInitialized to it. The view model is therefore created on the first
 * getValue, and later calls return that same instance.
 */
package B2;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Stands in for ViewModelLazy (view model class, store, factory and extras producers). */
public final class m_2 implements Lazy {
    public final ViewModelLazy lazy;

    public m_2(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.lazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
