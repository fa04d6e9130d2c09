/*
 * Orders Character values by a three-level rank and ignores their actual code values.
 */
package app.epg.channel;

import java.util.Comparator;

import comparison.ComparisonUtils;

public final class SpecialKeyComparator implements Comparator {
    // '*' sorts first, then '#', then every other character
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        char first = (Character) obj;
        int secondRank = 2;
        // All other characters share rank 2, so 'A' against 'z' returns 0 and a stable sort keeps
        // their input order.
        Integer firstRank = first == '*' ? 0 : first == '#' ? 1 : 2;
        char second = (Character) obj2;
        if (second == '*') {
            secondRank = 0;
        } else if (second == '#') {
            secondRank = 1;
        }
        return ComparisonUtils.compareValues(firstRank, secondRank);
    }
}
