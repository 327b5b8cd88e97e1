package app.functional;

/** Stands in for Guava's Predicate: apply(input). */
public interface i_2 extends com.google.common.base.Predicate<Object> {
    @Override
    boolean apply(Object input);
}
