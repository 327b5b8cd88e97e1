package app.ui.handlers;

import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import C6.a_2;
import c0.b_2;

/** Holds a drawer, its container and a callback. */
public final class DrawerLayoutHolder implements b_2 {
    public final LinearLayout container;
    public final DrawerLayout drawer;
    public final a_2 callback;
    /**
     * Stores the three references as given, without checking them for null.
     */
    public DrawerLayoutHolder(LinearLayout c, DrawerLayout d, a_2 cb) {
        this.container = c;
        this.drawer = d;
        this.callback = cb;
    }

    /** Once the drawer holding the container has closed, stops listening and runs the callback. */
    @Override
    public final void onDrawerClosed(android.view.View drawerView) {
        if (drawerView == container) {
            drawer.removeDrawerListener(this);
            callback.invoke();
        }
    }
}
