package r0;

/** Stands in for NavController.OnDestinationChangedListener: a() is onDestinationChanged(controller, destination). */
public interface m_2 {
    void a(x_2 controller, u_2 destination);
}
