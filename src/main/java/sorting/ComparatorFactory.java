package sorting;

import ir.zalrotec.data.local.table.Player;
import ir.zalrotec.data.local.table.PlayerSegment;

import java.util.Comparator;

/**
 * The app's list orderings merged by the shrinker into one Comparator; kind picks the ordering
 * (13: story segments by start time, 15: players by their order number).
 */
public final class ComparatorFactory implements Comparator<Object> {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 13:
                return Float.compare(((PlayerSegment) a).getStartTime(), ((PlayerSegment) b).getStartTime());
            case 15: {
                Integer first = ((Player) a).getOrderNum();
                Integer second = ((Player) b).getOrderNum();
                return Integer.compare(first == null ? Integer.MAX_VALUE : first, second == null ? Integer.MAX_VALUE : second);
            }
            default:
                throw new IllegalArgumentException("No ordering of kind " + kind);
        }
    }
}
