package functions;

/** kotlin.jvm.functions.Function0 under another shrunk name; the same type as C6.a_2. */
public interface Action extends C6.a_2 {
}
