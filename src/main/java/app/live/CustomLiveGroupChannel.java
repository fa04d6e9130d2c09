/*
 * Describes one channel entry inside a custom group: the group's id, a required channel key,
 * optional ids and keys, stream url, display name and logo, plus its position and the time it was
 * added. Only channelKey is required and every other reference field may be null; equals, hashCode
 * and toString each take all ten fields into account, with hashCode counting a null as 0.
 */
package app.live;

import hashing.HashCodes;
import runtime.Checks;
import text.StringBuilders;

public final class CustomLiveGroupChannel {
    public final long addedAtMs;
    /**
     * Boxed Integer, so it may be null; hashCode then contributes 0 for it.
     */
    public final Integer channelId;
    public final String channelKey;
    /**
     * Held as a long, the same type as CustomLiveGroup.id.
     */
    public final long customGroupId;
    public final String displayName;
    public final String logo;
    public final String normKey;
    public final int orderIndex;
    public final String tvgId;
    public final String url;

    /**
     * Only channelKey is checked for null; the remaining object arguments are stored as given.
     */
    public CustomLiveGroupChannel(long customGroupId, String channelKey, Integer channelId, String tvgId, String normKey, String url, String displayName, String logo, int orderIndex, long addedAtMs) {
        Checks.checkNotNull("channelKey", channelKey);
        this.customGroupId = customGroupId;
        this.channelKey = channelKey;
        this.channelId = channelId;
        this.tvgId = tvgId;
        this.normKey = normKey;
        this.url = url;
        this.displayName = displayName;
        this.logo = logo;
        this.orderIndex = orderIndex;
        this.addedAtMs = addedAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomLiveGroupChannel)) {
            return false;
        }
        CustomLiveGroupChannel customLiveGroupChannel = (CustomLiveGroupChannel) other;
        // Primitives are compared with == and every object field through Checks.areEqual, in the
        // same field order the hash uses.
        return this.customGroupId == customLiveGroupChannel.customGroupId && Checks.areEqual(this.channelKey, customLiveGroupChannel.channelKey) && Checks.areEqual(this.channelId, customLiveGroupChannel.channelId) && Checks.areEqual(this.tvgId, customLiveGroupChannel.tvgId) && Checks.areEqual(this.normKey, customLiveGroupChannel.normKey) && Checks.areEqual(this.url, customLiveGroupChannel.url) && Checks.areEqual(this.displayName, customLiveGroupChannel.displayName) && Checks.areEqual(this.logo, customLiveGroupChannel.logo) && this.orderIndex == customLiveGroupChannel.orderIndex && this.addedAtMs == customLiveGroupChannel.addedAtMs;
    }

    @Override
    public final int hashCode() {
        long customGroupId = this.customGroupId;
        // Starts the 31-multiplier chain from customGroupId folded to int by XOR of its high and
        // low 32-bit halves, then mixes in channelKey.
        int result = HashCodes.combine(((int) (customGroupId ^ (customGroupId >>> 32))) * 31, 31, this.channelKey);
        Integer channelId = this.channelId;
        // Each nullable field adds 0 when null and its own hashCode otherwise, and the sum is
        // multiplied by 31 before the next field, so field order changes the result.
        int withChannelId = (result + (channelId == null ? 0 : channelId.hashCode())) * 31;
        String tvgId = this.tvgId;
        int withTvgId = (withChannelId + (tvgId == null ? 0 : tvgId.hashCode())) * 31;
        String normKey = this.normKey;
        int withNormKey = (withTvgId + (normKey == null ? 0 : normKey.hashCode())) * 31;
        String url = this.url;
        int withUrl = (withNormKey + (url == null ? 0 : url.hashCode())) * 31;
        String displayName = this.displayName;
        int withDisplayName = (withUrl + (displayName == null ? 0 : displayName.hashCode())) * 31;
        String logo = this.logo;
        // orderIndex is added as its raw int and multiplied once more so that addedAtMs, folded
        // like customGroupId, is the last term.
        int withOrderIndex = (((withDisplayName + (logo != null ? logo.hashCode() : 0)) * 31) + this.orderIndex) * 31;
        long addedAtMs = this.addedAtMs;
        return withOrderIndex + ((int) (addedAtMs ^ (addedAtMs >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CustomLiveGroupChannel(customGroupId=");
        builder.append(this.customGroupId);
        builder.append(", channelKey=");
        builder.append(this.channelKey);
        builder.append(", channelId=");
        builder.append(this.channelId);
        builder.append(", tvgId=");
        builder.append(this.tvgId);
        builder.append(", normKey=");
        builder.append(this.normKey);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", displayName=");
        builder.append(this.displayName);
        builder.append(", logo=");
        builder.append(this.logo);
        builder.append(", orderIndex=");
        builder.append(this.orderIndex);
        builder.append(", addedAtMs=");
        return StringBuilders.appendLongAndBuild(this.addedAtMs, ")", builder);
    }
}
