package selection;

/** The host told about selections a BottomBarConfig makes. */
public interface SelectionListener {
}
