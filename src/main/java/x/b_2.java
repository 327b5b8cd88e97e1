package x;

/** An object a SimplePool holds between uses. */
public interface b_2 {
}
