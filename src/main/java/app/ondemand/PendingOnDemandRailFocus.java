/*
 * Value recording where on-demand rail focus should land: a required row index plus an optional
 * card key and item index. equals, hashCode and toString cover all three fields.
 */
package app.ondemand;

import kotlin.jvm.internal.Intrinsics;

public final class PendingOnDemandRailFocus {
    public final int rowIndex;
    public final String cardKey;
    public final Integer itemIndex;

    /**
     * The last int is a defaults mask. Bit 2 forces cardKey to null and bit 4 forces itemIndex to
     * null, whatever was passed. For example, mask 6 yields (i, null, null), while mask 0 keeps
     * both arguments.
     */
    public PendingOnDemandRailFocus(int i, String str, Integer num, int i2) {
        String cardKey = (i2 & 2) != 0 ? null : str;
        Integer itemIndex = (i2 & 4) != 0 ? null : num;
        this.rowIndex = i;
        this.cardKey = cardKey;
        this.itemIndex = itemIndex;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingOnDemandRailFocus)) {
            return false;
        }
        PendingOnDemandRailFocus pendingOnDemandRailFocus = (PendingOnDemandRailFocus) other;
        return this.rowIndex == pendingOnDemandRailFocus.rowIndex && Intrinsics.areEqual(this.cardKey, pendingOnDemandRailFocus.cardKey) && Intrinsics.areEqual(this.itemIndex, pendingOnDemandRailFocus.itemIndex);
    }

    public final int hashCode() {
        // A null cardKey or itemIndex adds 0. For example, rowIndex 2 with both null gives (62 +
        // 0) * 31 + 0 = 1922.
        int i = this.rowIndex * 31;
        String str = this.cardKey;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.itemIndex;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingOnDemandRailFocus(rowIndex=");
        sb.append(this.rowIndex);
        sb.append(", cardKey=");
        sb.append(this.cardKey);
        sb.append(", itemIndex=");
        sb.append(this.itemIndex);
        sb.append(")");
        return sb.toString();
    }
}
