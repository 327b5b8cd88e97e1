/*
 * Steps from first toward last by step and stops after returning last itself. v is set up front
 * from whether the range is empty for the step's sign, and nextInt turns it off once it returns
 * the final element.
 */
package I6;

import java.util.NoSuchElementException;

/** kotlin.ranges.IntProgressionIterator under its shrunk name: v is hasNext. */
public final class b_2 extends p6.w_2 {
    public final int step;
    public final int finalElement;
    public boolean v;
    public int next;

    public b_2(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.v = step > 0 ? first <= last : first >= last;
        // For an empty range, e.g. first 5, last 2, step 1, v is false and next is last. nextInt
        // then meets the final element with v off and throws NoSuchElementException.
        this.next = v ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return v;
    }

    @Override
    public final int nextInt() {
        int value = next;
        // With step 1, as a_2 builds it, first 0 and last 2 give 0, then 1, then 2 with v turned
        // off.
        if (value == finalElement) {
            if (!v) {
                throw new NoSuchElementException();
            }
            v = false;
        } else {
            next += step;
        }
        return value;
    }
}
