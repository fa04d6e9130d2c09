/*
 * Orders kotlin Pairs by their numeric second value, largest first, because the second argument's
 * value is compared against the first's.
 */
package app.live;

import ordering.Comparisons;
import kotlin.Pair;

import java.util.Comparator;

public final class DescendingByValueComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Comparisons.compareLongs(((Number) ((kotlin.Pair) second).getSecond()).longValue(), ((Number) ((kotlin.Pair) first).getSecond()).longValue());
    }
}
