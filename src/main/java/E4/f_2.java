package E4;

/** Firebase's shared Utils instance under its shrunk name: u holds the one instance, made once with its clock kind. */
public final class f_2 {
    public static f_2 u;
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
