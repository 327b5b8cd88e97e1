package r0;

import androidx.navigation.NavDestination;

/** Stands in for ActivityNavigator.Destination: a destination that starts an activity. */
public final class a_2 extends u_2 {
    public a_2(NavDestination destination) {
        super(destination);
    }
}
