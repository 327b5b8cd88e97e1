/*
 * Wraps a NavController, one wrapper per controller through a weak cache, so that navigation calls
 * and destination listeners go through the wrapped types. b navigates by id, unwrapping the
 * options when they are given. Registering a listener stores it in the u0.f_2 state and then calls
 * it at once with the current destination.
 */
package r0;

import android.os.Bundle;

import androidx.navigation.NavController;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/** Stands in for NavController: b(id, args, options) navigates, b holds the controller's state. One wrapper per controller. */
public final class x_2 {
    private static final WeakHashMap<NavController, WeakReference<x_2>> WRAPPERS = new WeakHashMap<>();

    public final NavController controller;
    public final u0.f_2 b;

    private x_2(NavController controller) {
        this.controller = controller;
        this.b = new u0.f_2(this, controller);
    }

    public static synchronized x_2 of(NavController controller) {
        WeakReference<x_2> ref = WRAPPERS.get(controller);
        x_2 wrapper = ref == null ? null : ref.get();
        if (wrapper == null) {
            wrapper = new x_2(controller);
            WRAPPERS.put(controller, new WeakReference<>(wrapper));
        }
        return wrapper;
    }

    public final void b(int id, Bundle args, A_2 options) {
        controller.navigate(id, args, options == null ? null : options.options);
    }

    public final void addOnDestinationChangedListener(m_2 listener) {
        b.o.add(listener);
        // A new listener is told the current destination immediately; when there is none, no
        // immediate call is made.
        if (controller.getCurrentDestination() != null) {
            listener.a(this, u_2.of(controller.getCurrentDestination()));
        }
    }
}
