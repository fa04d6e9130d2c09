/*
 * Immutable value describing one integrated on-demand group: a required key and title, an optional
 * provider group id, and a required list of seed cards. equals, hashCode and toString all cover
 * the four fields, so two groups built from equal contents compare equal and hash alike.
 */
package app.ondemand;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.common.HashCombiner;

public final class IntegratedOnDemandGroup {
    public final String key;
    public final String title;
    public final Integer providerGroupId;
    public final List seedCards;

    public IntegratedOnDemandGroup(String key, String title, Integer providerGroupId, List seedCards) {
        // key, title and seedCards are checked here and throw at construction when null;
        // providerGroupId alone may be null.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(seedCards, "seedCards");
        this.key = key;
        this.title = title;
        this.providerGroupId = providerGroupId;
        this.seedCards = seedCards;
    }

    public final String getKey() {
        return this.key;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntegratedOnDemandGroup)) {
            return false;
        }
        IntegratedOnDemandGroup o = (IntegratedOnDemandGroup) other;
        return Intrinsics.areEqual(this.key, o.key) && Intrinsics.areEqual(this.title, o.title) && Intrinsics.areEqual(this.providerGroupId, o.providerGroupId) && Intrinsics.areEqual(this.seedCards, o.seedCards);
    }

    public final int hashCode() {
        // Fields are chained in declaration order with multiplier 31. A null providerGroupId
        // contributes 0, and seedCards' hash is added last without a further multiply.
        int hashCode = this.key.hashCode() * 31;
        int combineHash = HashCombiner.combineHash(hashCode, 31, this.title);
        Integer num = this.providerGroupId;
        return this.seedCards.hashCode() + ((combineHash + (num == null ? 0 : num.hashCode())) * 31);
    }

    public final String toString() {
        return "IntegratedOnDemandGroup(key=" + this.key + ", title=" + this.title + ", providerGroupId=" + this.providerGroupId + ", seedCards=" + this.seedCards + ")";
    }
}
