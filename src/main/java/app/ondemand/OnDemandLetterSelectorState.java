/*
 * An immutable value holding one row's letter-selector state: the row's identity, its bucket data,
 * and the current bucket, sub-bucket and tier selection. New states come from copy, which keeps
 * the row identity and bucket data and replaces only the selection fields whose mask bit is clear.
 * equals and hashCode both cover every field, so the type can serve as a recomposition input or a
 * map key.
 */
package app.ondemand;

import app.common.HashHelpers;
import app.util.DensityUtils;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class OnDemandLetterSelectorState {
    public final int rowIndex;
    public final String rowTitle;
    public final List buckets;
    public final char selectedBucket;
    public final Map subBucketsByBucket;
    public final List subBuckets;
    public final String selectedSubBucket;
    public final LetterTier activeTier;

    /**
     * buckets and selectedSubBucket are not null-checked here. selectedSubBucket may be null, and
     * hashCode counts a null as 0.
     */
    public OnDemandLetterSelectorState(int i, String str, List list, char c, Map map, List list2, String str2, LetterTier activeTier) {
        Intrinsics.checkNotNullParameter(str, "rowTitle");
        Intrinsics.checkNotNullParameter(map, "subBucketsByBucket");
        Intrinsics.checkNotNullParameter(list2, "subBuckets");
        Intrinsics.checkNotNullParameter(activeTier, "activeTier");

        this.rowIndex = i;
        this.rowTitle = str;
        this.buckets = list;
        this.selectedBucket = c;
        this.subBucketsByBucket = map;
        this.subBuckets = list2;
        this.selectedSubBucket = str2;
        this.activeTier = activeTier;
    }

    // Each set bit in the mask keeps the current value of the matching field instead of the argument.
    public static OnDemandLetterSelectorState copy(OnDemandLetterSelectorState onDemandLetterSelectorState, char c, List list, String str, LetterTier activeTier, int i) {
        // Bit 8 guards selectedBucket, bit 32 guards subBuckets, bit 64 guards selectedSubBucket
        // and bit 128 guards activeTier. rowIndex, rowTitle, buckets and subBucketsByBucket always
        // come from the source. Example: mask 136 (8 plus 128) keeps the old bucket and tier, and
        // takes the new subBuckets and sub-bucket from the arguments.
        char c2;
        if ((i & 8) != 0) {
            c2 = onDemandLetterSelectorState.selectedBucket;
        } else {
            c2 = c;
        }
        if ((i & 32) != 0) {
            list = onDemandLetterSelectorState.subBuckets;
        }
        List list2 = list;
        if ((i & 64) != 0) {
            str = onDemandLetterSelectorState.selectedSubBucket;
        }
        LetterTier activeTier2 = activeTier;
        if ((i & 128) != 0) {
            activeTier2 = onDemandLetterSelectorState.activeTier;
        }

        // copy requires a non-null buckets list, which the constructor itself does not check.
        String str2 = onDemandLetterSelectorState.rowTitle;
        Intrinsics.checkNotNullParameter(str2, "rowTitle");
        List list3 = onDemandLetterSelectorState.buckets;
        Intrinsics.checkNotNullParameter(list3, "buckets");
        Map map = onDemandLetterSelectorState.subBucketsByBucket;
        Intrinsics.checkNotNullParameter(map, "subBucketsByBucket");
        Intrinsics.checkNotNullParameter(list2, "subBuckets");
        Intrinsics.checkNotNullParameter(activeTier2, "activeTier");

        // The lists and the map are handed to the new state by reference, so the source and the
        // copy share them.
        return new OnDemandLetterSelectorState(onDemandLetterSelectorState.rowIndex, str2, list3, c2, map, list2, str, activeTier2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnDemandLetterSelectorState)) {
            return false;
        }
        OnDemandLetterSelectorState onDemandLetterSelectorState = (OnDemandLetterSelectorState) obj;

        // Fields are compared in declaration order, returning false at the first mismatch. The
        // list, map and string fields use Intrinsics.areEqual, which compares by equals and treats
        // two nulls as equal.
        int i = onDemandLetterSelectorState.rowIndex;
        if (this.rowIndex != i) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rowTitle, onDemandLetterSelectorState.rowTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buckets, onDemandLetterSelectorState.buckets)) {
            return false;
        }
        if (this.selectedBucket != onDemandLetterSelectorState.selectedBucket) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subBucketsByBucket, onDemandLetterSelectorState.subBucketsByBucket)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subBuckets, onDemandLetterSelectorState.subBuckets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedSubBucket, onDemandLetterSelectorState.selectedSubBucket)) {
            return false;
        }
        // activeTier is compared with ==, so two states match only if they hold the same
        // LetterTier reference.
        return this.activeTier == onDemandLetterSelectorState.activeTier;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier fold over the fields in declaration order, with the
        // string and list steps delegated to HashHelpers and DensityUtils; the selected bucket
        // char adds its code value.
        int i = (DensityUtils.hashCombineList(HashHelpers.hashCombineString(this.rowIndex * 31, 31, this.rowTitle), 31, this.buckets) + this.selectedBucket) * 31;
        int i2 = DensityUtils.hashCombineList((this.subBucketsByBucket.hashCode() + i) * 31, 31, this.subBuckets);
        String str = this.selectedSubBucket;
        // A null selectedSubBucket contributes 0, which keeps the hash consistent with equals
        // treating two nulls as equal.
        int i3 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        return this.activeTier.hashCode() + i3;
    }

    @Override
    public final String toString() {
        return "OnDemandLetterSelectorState(rowIndex=" + this.rowIndex + ", rowTitle=" + this.rowTitle + ", buckets=" + this.buckets + ", selectedBucket=" + this.selectedBucket + ", subBucketsByBucket=" + this.subBucketsByBucket + ", subBuckets=" + this.subBuckets + ", selectedSubBucket=" + this.selectedSubBucket + ", activeTier=" + this.activeTier + ")";
    }
}
