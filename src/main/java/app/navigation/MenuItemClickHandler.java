/*
 * Handles a bottom-bar menu click by navigating to the destination whose id is the item's c field,
 * but only when the third argument is true. It picks one of two sets of four animation ids, builds
 * options from them and the start destination id, and ignores an IllegalArgumentException from the
 * navigate call. The result is always Unit.INSTANCE.
 */
package app.navigation;

import C6.q_2;

import kotlin.jvm.internal.Intrinsics;
import D6.k;

import android.view.View;

import com.google.android.gms.internal.measurement.B1_2;

import app.ui.bottombar.f_2;

import kotlin.Unit;

import r0.A_2;
import r0.u_2;
import r0.v_2;
import r0.x_2;

public final class MenuItemClickHandler extends k implements q_2 {
    public final x_2 navController;

    public MenuItemClickHandler(final x_2 navController) {
        // The 3 matches the three parameters that b takes.
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object b(Object p0, Object p1, Object p2) {
        View view = (View) p0;
        f_2 menuItem = (f_2) p1;
        boolean shouldNavigate = ((Boolean) p2).booleanValue();
        // The clicked view is used only in this null check.
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        int destinationId = menuItem.c;
        // When the flag is false nothing happens, but Unit.INSTANCE is still returned.
        if (shouldNavigate) {
            x_2 navController = this.navController;
            u0.f_2 navHost = navController.b;
            // Both the current destination from f and its v must be non-null; checkNotNull throws
            // otherwise.
            u_2 currentDestination = navHost.f();
            Intrinsics.checkNotNull(currentDestination);
            v_2 graph = currentDestination.v;
            Intrinsics.checkNotNull(graph);
            // the two destination kinds use different animation resources
            boolean isAlternateDestination = graph.g(destinationId) instanceof r0.a_2;
            int enterAnim = isAlternateDestination ? 2130772012 : 2130837539;
            int exitAnim = isAlternateDestination ? 2130772013 : 2130837540;
            int popEnterAnim = isAlternateDestination ? 2130772014 : 2130837541;
            int popExitAnim = isAlternateDestination ? 2130772015 : 2130837542;
            int graphStaticField = v_2.A;
            // The start destination id is read through B1_2.p of navHost.g(), using the same u.a
            // path as the other ids.
            int startDestId = B1_2.p(navHost.g()).u.a;
            // Passes the chosen enter, exit, pop-enter and pop-exit ids as the last four
            // arguments, after the start id and the flags.
            A_2 options = new A_2(true, false, startDestId, false, true, enterAnim, exitAnim,
                    popEnterAnim, popExitAnim);
            try {
                // An id the controller rejects with IllegalArgumentException leaves the current
                // screen unchanged.
                navController.b(destinationId, null, options);
            } catch (IllegalArgumentException illegalArgumentException) {
            }
        }
        return Unit.INSTANCE;
    }
}
