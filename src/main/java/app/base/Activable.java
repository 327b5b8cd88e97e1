package app.base;

/** A practice page view that is told when its page becomes the current, resumed one. */
public interface Activable {
    void setActive(boolean isActive);
}
