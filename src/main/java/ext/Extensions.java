/*
 * Turns kotlin's lazy into a LazyValue: the returned object keeps the Lazy and forwards getValue
 * and isInitialized to it, so the initializer first runs on getValue, under the rules of the given
 * thread-safety mode. navHandle wraps the NavController that NavHostFragment finds for the
 * fragment.
 */
package ext;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import lazy.LazyValue;

/** Kotlin extension helpers under readable names: lazy is kotlin's lazy(mode, initializer). */
public final class Extensions {
    private Extensions() {
    }

    public static <T> LazyValue<T> lazy(LazyThreadSafetyMode mode, Function0<T> initializer) {
        // A new Lazy is built on each call and captured by that call's object, so every LazyValue
        // caches its own value separately.
        final Lazy<T> lazy = LazyKt.lazy(mode, initializer);
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** Fragment.findNavController as a NavHandle. */
    public static navigation.NavHandle navHandle(androidx.fragment.app.Fragment fragment) {
        return new navigation.NavHandle(androidx.navigation.fragment.NavHostFragment.findNavController(fragment));
    }
}
