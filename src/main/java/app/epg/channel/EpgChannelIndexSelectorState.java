/*
 * Holds the immutable state of a channel index picker for one group: a list of buckets with one
 * selected character, sub-bucket lists keyed by bucket, the visible sub-buckets with an optional
 * selected one, a storage tier and the channel order mode. Updates go through the static copy,
 * which rebuilds the state with new selection values and keeps the group, buckets, map and order
 * mode. equals, hashCode and toString cover all eight fields, so two states with the same values
 * compare equal and hash alike.
 */
package app.epg.channel;

import Preconditions.Intrinsics;

import app.util.DensityUtils;

import java.util.List;
import java.util.Map;

public final class EpgChannelIndexSelectorState {
    public final String groupName;
    public final List buckets;
    public final char selectedBucket;
    public final Map subBucketsByBucket;
    public final List subBuckets;
    public final String selectedSubBucket;
    public final StorageStatus activeTier;
    public final epg.EpgChannelOrder orderMode;

    public EpgChannelIndexSelectorState(String str, List buckets, char c, Map subBucketsByBucket, List subBuckets, String str2, StorageStatus activeTier, epg.EpgChannelOrder orderMode) {
        // Only these four parameters are null-checked here. groupName and buckets are not checked,
        // yet hashCode calls groupName.hashCode() and so needs it non-null. selectedSubBucket may
        // be null.
        Intrinsics.checkNotNullParameter("subBucketsByBucket", subBucketsByBucket);
        Intrinsics.checkNotNullParameter("subBuckets", subBuckets);
        Intrinsics.checkNotNullParameter("activeTier", activeTier);
        Intrinsics.checkNotNullParameter("orderMode", orderMode);
        this.groupName = str;
        this.buckets = buckets;
        this.selectedBucket = c;
        this.subBucketsByBucket = subBucketsByBucket;
        this.subBuckets = subBuckets;
        this.selectedSubBucket = str2;
        this.activeTier = activeTier;
        this.orderMode = orderMode;
    }

    // the mask bits say which of the given values are replaced by the original's
    public static EpgChannelIndexSelectorState copy(EpgChannelIndexSelectorState epgChannelIndexSelectorState, char c, List list, String str, StorageStatus storageStatus, int i2) {
        // Example: a mask of 68 (4 | 64) keeps the original selectedBucket and activeTier, while
        // list and str replace subBuckets and selectedSubBucket. A mask of 0 takes all four given
        // values.
        char c2 = (i2 & 4) != 0 ? epgChannelIndexSelectorState.selectedBucket : c;
        List subBuckets = (i2 & 16) != 0 ? epgChannelIndexSelectorState.subBuckets : list;
        String str2 = (i2 & 32) != 0 ? epgChannelIndexSelectorState.selectedSubBucket : str;
        StorageStatus activeTier = (i2 & 64) != 0 ? epgChannelIndexSelectorState.activeTier : storageStatus;
        // groupName, buckets, subBucketsByBucket and orderMode always come from the original. Each
        // is checked non-null here, so a copy fails at once on a state that was built with nulls.
        String groupName = epgChannelIndexSelectorState.groupName;
        Intrinsics.checkNotNullParameter("groupName", groupName);
        List buckets = epgChannelIndexSelectorState.buckets;
        Intrinsics.checkNotNullParameter("buckets", buckets);
        Map subBucketsByBucket = epgChannelIndexSelectorState.subBucketsByBucket;
        Intrinsics.checkNotNullParameter("subBucketsByBucket", subBucketsByBucket);
        Intrinsics.checkNotNullParameter("subBuckets", subBuckets);
        Intrinsics.checkNotNullParameter("activeTier", activeTier);
        epg.EpgChannelOrder orderMode = epgChannelIndexSelectorState.orderMode;
        Intrinsics.checkNotNullParameter("orderMode", orderMode);
        return new EpgChannelIndexSelectorState(groupName, buckets, c2, subBucketsByBucket, subBuckets, str2, activeTier, orderMode);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgChannelIndexSelectorState)) {
            return false;
        }
        EpgChannelIndexSelectorState epgChannelIndexSelectorState = (EpgChannelIndexSelectorState) obj;
        // The char and both tier and order fields compare with ==. The other fields compare by
        // value through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.groupName, epgChannelIndexSelectorState.groupName) && Intrinsics.areEqual(this.buckets, epgChannelIndexSelectorState.buckets) && this.selectedBucket == epgChannelIndexSelectorState.selectedBucket && Intrinsics.areEqual(this.subBucketsByBucket, epgChannelIndexSelectorState.subBucketsByBucket) && Intrinsics.areEqual(this.subBuckets, epgChannelIndexSelectorState.subBuckets) && Intrinsics.areEqual(this.selectedSubBucket, epgChannelIndexSelectorState.selectedSubBucket) && this.activeTier == epgChannelIndexSelectorState.activeTier && this.orderMode == epgChannelIndexSelectorState.orderMode;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, the same fields that equals
        // checks. The selected character adds its code value; for example, '5' adds 53 before the
        // next multiply.
        int iHashWithList = DensityUtils.hashWithList((this.subBucketsByBucket.hashCode() + ((DensityUtils.hashWithList(this.groupName.hashCode() * 31, 31, this.buckets) + this.selectedBucket) * 31)) * 31, 31, this.subBuckets);
        // A null selectedSubBucket contributes 0 to the hash.
        String str = this.selectedSubBucket;
        return this.orderMode.hashCode() + ((this.activeTier.hashCode() + ((iHashWithList + (str == null ? 0 : str.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        return "EpgChannelIndexSelectorState(groupName=" + this.groupName + ", buckets=" + this.buckets + ", selectedBucket=" + this.selectedBucket + ", subBucketsByBucket=" + this.subBucketsByBucket + ", subBuckets=" + this.subBuckets + ", selectedSubBucket=" + this.selectedSubBucket + ", activeTier=" + this.activeTier + ", orderMode=" + this.orderMode + ")";
    }
}
