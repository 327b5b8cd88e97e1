package B2;

/** Stands in for Guava's Splitter: u its trimmer (a CharMatcher), t the piece limit. */
public final class I_2 {
    public final Object u;
    public final int t;

    public I_2(Object trimmer, int limit) {
        this.u = trimmer;
        this.t = limit;
    }
}
