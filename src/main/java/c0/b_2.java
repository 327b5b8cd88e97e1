/*
 * Drawer listener whose four DrawerLayout callbacks all have empty default bodies, so an
 * implementation overrides only the events it needs and ignores the rest.
 */
package c0;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/** Stands in for DrawerLayout.DrawerListener; each callback does nothing unless overridden. */
public interface b_2 extends DrawerLayout.DrawerListener {
    @Override
    default void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    default void onDrawerOpened(View drawerView) {
    }

    @Override
    default void onDrawerClosed(View drawerView) {
    }

    @Override
    default void onDrawerStateChanged(int newState) {
    }
}
