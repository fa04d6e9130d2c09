/*
 * Value pairing a row title with a card key, equal only when both strings match and hashed from
 * both.
 */
package app.ondemand;

public final class PendingOnDemandLetterTarget {
    public final String cardKey;
    public final String rowTitle;

    /**
     * The constructor takes rowTitle first and cardKey second, the reverse of the field order, so
     * callers must pass the title first.
     */
    public PendingOnDemandLetterTarget(String rowTitle, String cardKey) {
        E4.k_2.f("rowTitle", rowTitle);
        E4.k_2.f("cardKey", cardKey);
        this.rowTitle = rowTitle;
        this.cardKey = cardKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingOnDemandLetterTarget)) {
            return false;
        }
        PendingOnDemandLetterTarget pendingOnDemandLetterTarget = (PendingOnDemandLetterTarget) obj;
        return E4.k_2.a(this.rowTitle, pendingOnDemandLetterTarget.rowTitle) && E4.k_2.a(this.cardKey, pendingOnDemandLetterTarget.cardKey);
    }

    @Override
    public final int hashCode() {
        // Row title times 31 plus card key uses the same two fields that equals compares.
        return this.cardKey.hashCode() + (this.rowTitle.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return N2.p_2.t(new StringBuilder("PendingOnDemandLetterTarget(rowTitle=").append(this.rowTitle).append(", cardKey="), this.cardKey,
                ")");
    }
}
