package r0;

/** Stands in for navigation's AnimBuilder: d enter, e exit, f popEnter, g popExit (-1: none). */
public final class z_2 {
    public int d = -1;
    public int e = -1;
    public int f = -1;
    public int g = -1;
}
