package I6;

import java.util.Iterator;

/** kotlin.ranges.IntRange under its shrunk name: first..last, stepping by one. */
public final class a_2 implements Iterable<Integer> {
    public final int first;
    public final int last;

    public a_2(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public final Iterator<Integer> iterator() {
        return new b_2(first, last, 1);
    }
}
