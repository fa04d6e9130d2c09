/*
 * Comparator that orders elements by a rank looked up in a map: a smaller rank sorts first, and an
 * element with no rank sorts after every ranked one. $switch chooses the key, which is the first
 * value of a pair inside an indexed value, the indexed value's value itself, or a row's channel
 * title normalized by TextKeys.
 */
package app.ondemand;

import app.epg.jobs.LiveSearchRowUi;
import app.util.TextKeys;

import java.util.Comparator;
import java.util.Map;

public final class StateComparator implements Comparator {
    public final int $switch;
    public final Map $orderIndex;

    public StateComparator(Map map, int i) {
        this.$switch = i;
        this.$orderIndex = map;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.$switch) {
            case 0: {
                Object key = ((kotlin.Pair) ((kotlin.collections.IndexedValue) obj).getValue()).getFirst();
                Map orderIndex = this.$orderIndex;
                Integer integer = (Integer) orderIndex.get(key);
                // A missing key ranks Integer.MAX_VALUE: with ranks {a=0, b=2}, b against an
                // unknown c compares 2 with MAX_VALUE, so b comes first.
                Integer integer1 = integer == null ? Integer.valueOf(Integer.MAX_VALUE) : integer;
                Integer integer2 = (Integer) orderIndex.get(((kotlin.Pair) ((kotlin.collections.IndexedValue) obj2).getValue()).getFirst());
                // Two unranked elements compare as equal (0), so their relative order is decided
                // by the sort that uses this comparator.
                return kotlin.comparisons.ComparisonsKt.compareValues(integer1, integer2 == null ? Integer.valueOf(Integer.MAX_VALUE) : integer2);
            }
            case 1: {
                Object key = ((kotlin.collections.IndexedValue) obj).getValue();
                Map orderIndex = this.$orderIndex;
                Integer integer = (Integer) orderIndex.get(key);
                Integer integer1 = integer == null ? Integer.valueOf(Integer.MAX_VALUE) : integer;
                Integer integer2 = (Integer) orderIndex.get(((kotlin.collections.IndexedValue) obj2).getValue());
                return kotlin.comparisons.ComparisonsKt.compareValues(integer1, integer2 == null ? Integer.valueOf(Integer.MAX_VALUE) : integer2);
            }
            default: {
                // Map keys must already be normalized titles, since only the normalized form is
                // looked up.
                String key = TextKeys.normalize(((LiveSearchRowUi) obj).channel.title);
                Map orderIndex = this.$orderIndex;
                Integer integer = (Integer) orderIndex.get(key);
                Integer integer1 = integer == null ? Integer.valueOf(Integer.MAX_VALUE) : integer;
                Integer integer2 = (Integer) orderIndex.get(TextKeys.normalize(((LiveSearchRowUi) obj2).channel.title));
                return kotlin.comparisons.ComparisonsKt.compareValues(integer1, integer2 == null ? Integer.valueOf(Integer.MAX_VALUE) : integer2);
            }
        }
    }
}
