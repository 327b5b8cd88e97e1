package o6;

/** kotlin.Triple under its shrunk name: t, u and v are first, second and third. */
public final class k {
    public final Object t;
    public final Object u;
    public final Object v;

    public k(Object t, Object u, Object v) {
        this.t = t;
        this.u = u;
        this.v = v;
    }

    @Override
    public String toString() {
        return "(" + t + ", " + u + ", " + v + ")";
    }
}
