package p6;

import java.util.Iterator;

/** kotlin.collections.IntIterator under its shrunk name: an Integer iterator with nextInt. */
public abstract class w_2 implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
