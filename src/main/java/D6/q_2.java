package D6;

import java.io.Serializable;

/** kotlin.jvm.internal.Ref.IntRef under its shrunk name: a mutable int (t) shared with lambdas. */
public final class q_2 implements Serializable {
    public int t;

    @Override
    public String toString() {
        return String.valueOf(t);
    }
}
