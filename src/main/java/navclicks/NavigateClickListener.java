package navclicks;

import android.view.View;

import r0.x_2;

/**
 * The drawer explore menu's navigation clicks: kind 2 (explore icon) opens the explore screen,
 * kind 3 (see more) the explore list. The destinations are the navigation graph's
 * exploreFragment and exploreListFragment.
 */
public final class NavigateClickListener implements View.OnClickListener {
    public final x_2 navController;
    public final int kind;

    public NavigateClickListener(x_2 navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String destination = kind == 2 ? "exploreFragment" : "exploreListFragment";
        int id = view.getResources().getIdentifier(destination, "id", view.getContext().getPackageName());
        if (id != 0) {
            navController.b(id, null, null);
        }
    }
}
