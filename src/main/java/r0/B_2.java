package r0;

/**
 * Stands in for navigation's NavOptionsBuilder: a the animations, b launchSingleTop, c restoreState,
 * d popUpTo id (-1: none), e popUpTo inclusive, f popUpTo saveState.
 */
public final class B_2 {
    public final z_2 a = new z_2();
    public boolean b;
    public boolean c;
    public int d = -1;
    public boolean e;
    public boolean f;

    public final A_2 build() {
        return new A_2(b, c, d, e, f, a.d, a.e, a.f, a.g);
    }
}
