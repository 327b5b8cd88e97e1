package f5;

/** The expandable bottom bar's menu. */
public interface b_2 {
}
