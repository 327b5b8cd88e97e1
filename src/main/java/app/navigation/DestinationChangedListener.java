/*
 * Keeps an expandable bottom bar in step with navigation. On each destination change it walks the
 * bar's menu, and for each item whose id equals the id of the destination or of one of its
 * ancestors, it passes that id to the menu's a method. The bar is held weakly; once it is gone,
 * the listener removes itself instead of updating.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import app.ui.bottombar.c_2;

import github.com.st235.lib_expandablebottombar.ExpandableBottomBar;

import java.lang.ref.WeakReference;

import r0.m_2;
import r0.u_2;
import r0.x_2;

import u0.f_2;

public final class DestinationChangedListener implements m_2 {
    public final WeakReference barRef;
    public final x_2 navController;

    public DestinationChangedListener(WeakReference barRef, x_2 navController) {
        this.barRef = barRef;
        this.navController = navController;
    }

    @Override
    public final void a(x_2 controller, u_2 destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        // get returns null once the bar is no longer strongly reachable.
        ExpandableBottomBar bar = (ExpandableBottomBar) this.barRef.get();
        if (bar == null) {
            f_2 navHost = this.navController.b;
            // Removes this listener from the o collection of the controller's b, so later changes
            // no longer reach it.
            navHost.o.remove(this);
            return;
        }
        for (f5.f_2 item : (Iterable<f5.f_2>) (c_2) bar.getMenu()) {
            int navItemId = item.c;
            u_2 entry = destination;
            boolean isSelected = false;
            // walk up the destination's parents looking for the item's id
            while (true) {
                int entryId = entry.u.a;
                if (entryId == navItemId) {
                    isSelected = true;
                    break;
                }
                // Follows v until it is null. For example, an item whose id equals an enclosing
                // graph's id matches every destination nested inside that graph.
                entry = entry.v;
                if (entry == null) {
                    break;
                }
            }
            if (isSelected) {
                f5.b_2 menu = bar.getMenu();
                ((c_2) menu).a(item.c);
            }
        }
    }
}
