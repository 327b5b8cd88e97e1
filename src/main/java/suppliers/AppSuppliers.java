package suppliers;

import app.ui.bottombar.ApplicationContextHolder;

/** The application's component supplier (merged lambda, kind 26): it carries the application. */
public final class AppSuppliers extends ApplicationContextHolder {
    public AppSuppliers(int kind, Object application) {
        super(application);
    }
}
