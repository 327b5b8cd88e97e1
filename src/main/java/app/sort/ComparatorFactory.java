package app.sort;

import java.util.Comparator;

import ir.zalrotec.data.local.table.PlayerSegment;

/**
 * Comparators chosen by kind, for the sorted lists of several screens. Kinds 3 and 13 order player
 * segments by start time.
 */
public final class ComparatorFactory implements Comparator<Object> {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 3:
            case 13:
                return Float.compare(((PlayerSegment) first).getStartTime(), ((PlayerSegment) second).getStartTime());
            case 9:
                // Plans, shortest first.
                return Integer.compare(((ir.zalrotec.data.local.table.Subscription) first).getValidMonth(), ((ir.zalrotec.data.local.table.Subscription) second).getValidMonth());
            default:
                throw new IllegalStateException("No comparator of kind " + this.kind);
        }
    }
}
