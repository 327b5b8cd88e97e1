package app.functional;

/** Stands in for Guava's Supplier: get(). */
public interface m_2 extends com.google.common.base.Supplier<Object> {
    @Override
    Object get();
}
