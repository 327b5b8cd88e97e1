package app.ui.bottombar;

/** The application whose singleton component a ComponentProvider builds (Hilt's component supplier). */
public class ApplicationContextHolder {
    public final Object application;

    public ApplicationContextHolder(Object application) {
        this.application = application;
    }
}
