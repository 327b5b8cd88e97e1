package lazy;

/** kotlin.Lazy under a readable name. */
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
