/*
 * Value object for one channel's visibility setting within a source, together with the time it was
 * last changed. equals compares all four fields. hashCode mixes them with the factor 31, and
 * toString lists them in declaration order.
 */
package app.live;

import E4.k_2;
import app.util.DensityUtils;
import o0.D_2;

public final class LiveChannelVisibilityOverride {

    public final String sourceId;

    public final String channelKey;

    public final boolean visible;

    public final long updatedAtMs;

    public LiveChannelVisibilityOverride(String sourceId, String channelKey, boolean visible, long updatedAtMs) {
        k_2.f("sourceId", sourceId);
        k_2.f("channelKey", channelKey);
        this.sourceId = sourceId;
        this.channelKey = channelKey;
        this.visible = visible;
        this.updatedAtMs = updatedAtMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveChannelVisibilityOverride)) {
            return false;
        }
        LiveChannelVisibilityOverride liveChannelVisibilityOverride = (LiveChannelVisibilityOverride) obj;
        if (!k_2.a(this.sourceId, liveChannelVisibilityOverride.sourceId)) {
            return false;
        }
        if (!k_2.a(this.channelKey, liveChannelVisibilityOverride.channelKey)) {
            return false;
        }
        if (this.visible != liveChannelVisibilityOverride.visible) {
            return false;
        }
        // updatedAtMs is part of equality, so two overrides that agree on source, channel and
        // visibility but differ in time are not equal.
        return this.updatedAtMs == liveChannelVisibilityOverride.updatedAtMs;
    }

    @Override
    public final int hashCode() {
        // The boolean contributes 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        int hashCombine = (D_2.s(this.sourceId.hashCode() * 31, 31, this.channelKey) + (this.visible ? 1231 : 1237)) * 31;
        long j = this.updatedAtMs;
        // This folds the long into an int as Long.hashCode does. For example, updatedAtMs
        // 0x100000002 gives 2 ^ 1 = 3.
        return hashCombine + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LiveChannelVisibilityOverride(sourceId=").append(this.sourceId)
                .append(", channelKey=").append(this.channelKey).append(", visible=").append(this.visible)
                .append(", updatedAtMs=");
        // The builder ends with "updatedAtMs=", and DensityUtils.appendAndToString receives the
        // time and the closing parenthesis.
        return DensityUtils.appendAndToString(this.updatedAtMs, ")", builder);
    }
}
