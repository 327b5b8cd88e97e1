package navigation;

import androidx.navigation.NavController;

/** The fragment's navigation controller as ChatFragment holds it: navigate(id) opens a destination. */
public final class NavHandle {
    public final NavController controller;

    public NavHandle(NavController controller) {
        this.controller = controller;
    }

    public final void navigate(int destinationId) {
        controller.navigate(destinationId);
    }
}
