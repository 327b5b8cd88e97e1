package u0;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import r0.m_2;
import r0.u_2;
import r0.v_2;
import r0.x_2;

/**
 * Stands in for NavControllerImpl: f() is the current destination, g() the graph, o the
 * destination listeners (removing one from o stops its calls).
 */
public final class f_2 {
    public final x_2 owner;
    public final NavController controller;
    public final CopyOnWriteArrayList<m_2> o = new CopyOnWriteArrayList<>();

    public f_2(x_2 owner, NavController controller) {
        this.owner = owner;
        this.controller = controller;
        controller.addOnDestinationChangedListener((navController, destination, arguments) -> {
            for (m_2 listener : new ArrayList<>(o)) {
                listener.a(owner, u_2.of(destination));
            }
        });
    }

    public final u_2 f() {
        return u_2.of(controller.getCurrentDestination());
    }

    public final v_2 g() {
        return (v_2) u_2.of(controller.getGraph());
    }
}
