package app.live;

import ordering.Comparisons;
import tuple.ValuePair;

import java.util.Comparator;

public final class DescendingByValueComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // The arguments are passed in reverse so larger values sort first. Each v must be a
        // Number, and it is compared after longValue().
        return Comparisons.compareLongs(((Number) ((ValuePair) second).v).longValue(), ((Number) ((ValuePair) first).v).longValue());
    }
}
