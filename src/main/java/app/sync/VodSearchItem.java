/*
 * Search result value that pairs a VodItem with an optional resume position in milliseconds and an
 * optional container extension. equals and hashCode cover all three fields, so two results with
 * equal parts compare and hash alike.
 */
package app.sync;

import app.live.VodItem;
import app.util.DensityUtils;

public final class VodSearchItem {
    public final VodItem item;
    public final Long resumePositionMs;
    public final String resumeContainerExtension;

    public VodSearchItem(VodItem vodItem, Long l, String str) {
        this.item = vodItem;
        this.resumePositionMs = l;
        this.resumeContainerExtension = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodSearchItem)) {
            return false;
        }
        VodSearchItem vodSearchItem = (VodSearchItem) obj;
        if (!E4.k_2.a(this.item, vodSearchItem.item)) {
            return false;
        }
        if (!E4.k_2.a(this.resumePositionMs, vodSearchItem.resumePositionMs)) {
            return false;
        }
        return E4.k_2.a(this.resumeContainerExtension, vodSearchItem.resumeContainerExtension);
    }

    @Override
    public final int hashCode() {
        // item is hashed with no null check, so hashCode throws NullPointerException for a null
        // item; the two nullable fields count as 0. Hash = (itemHash*31 + positionHash)*31 +
        // extensionHash; for example, item hash 2 with both nulls gives 1922.
        int hashCode = this.item.hashCode() * 31;
        Long l = this.resumePositionMs;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str = this.resumeContainerExtension;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The builder already holds every part except the extension and the closing parenthesis;
        // DensityUtils.appendAndBuild receives those two last.
        return DensityUtils.appendAndBuild(new StringBuilder("VodSearchItem(item=").append(this.item).append(", resumePositionMs=").append(this.resumePositionMs)
                .append(", resumeContainerExtension="), this.resumeContainerExtension, ")");
    }
}
