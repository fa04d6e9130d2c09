/*
 * Wraps a primary comparator and breaks its ties with a second rule chosen by caseId, reading the
 * tie-break data from target. Case 0 orders integer indexes by the Comparable entries they point
 * to in a list. Case 1 orders search rows by a rank looked up by channel key. Any other case
 * orders semantics nodes by their layout nodes.
 */
package app.epg.channel;

import app.channels2.CursorUtil;
import app.epg.jobs.LiveSearchRowUi;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import comparison.ComparisonUtils;
import androidx.compose.ui.semantics.SemanticsNode;

public final class FallbackComparator implements Comparator {
    public final int caseId;
    public final Comparator comparator;
    public final Object target;

    public FallbackComparator(Comparator comparator, Object obj, int i) {
        this.caseId = i;
        this.comparator = comparator;
        this.target = obj;
    }

    // ties of the primary comparator are broken by the second value
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                int iCompare = this.comparator.compare(obj, obj2);
                // The list is consulted only on a tie. obj and obj2 must be numeric indexes inside
                // the list bounds, or get throws.
                if (iCompare == 0) {
                    int iIntValue = ((Number) obj).intValue();
                    List indexToKey = (List) this.target;
                    iCompare = ComparisonUtils.compareValues((Comparable) indexToKey.get(iIntValue), (Comparable) indexToKey.get(((Number) obj2).intValue()));
                }
                return iCompare;
            case 1:
                int iCompare2 = this.comparator.compare(obj, obj2);
                if (iCompare2 == 0) {
                    String strChannelKey = CursorUtil.channelKey(((LiveSearchRowUi) obj).channel);
                    Map map = (Map) this.target;
                    Integer num = (Integer) map.get(strChannelKey);
                    // Channels missing from the rank map count as Integer.MAX_VALUE, so ranked
                    // channels come first. For example, with ranks {a: 0}, a row whose key is b
                    // sorts after a row whose key is a.
                    if (num == null) {
                        num = Integer.MAX_VALUE;
                    }
                    Integer num2 = (Integer) map.get(CursorUtil.channelKey(((LiveSearchRowUi) obj2).channel));
                    iCompare2 = ComparisonUtils.compareValues(num, num2 != null ? num2 : Integer.valueOf(Integer.MAX_VALUE));
                }
                return iCompare2;
            default:
                int iCompare3 = this.comparator.compare(obj, obj2);
                if (iCompare3 == 0) {
                    // The tie-break compares only the layout node of each SemanticsNode.
                    iCompare3 = ((Comparator) this.target).compare(((SemanticsNode) obj).getLayoutNode$ui_release(), ((SemanticsNode) obj2).getLayoutNode$ui_release());
                }
                return iCompare3;
        }
    }
}
