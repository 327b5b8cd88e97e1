package provider;

/** A producer of one value (kotlin's Function0) under a readable name. */
public interface ValueProvider extends kotlin.jvm.functions.Function0<Object> {
}
