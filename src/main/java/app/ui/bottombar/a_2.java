package app.ui.bottombar;

/** Stands in for Guava's Splitter strategy on one separator: u is its CharMatcher. */
public final class a_2 {
    public final Object u;

    public a_2(Object separator) {
        this.u = separator;
    }
}
