/*
 * Stores the last playing channel and group ids under a row id with an update time, as an
 * immutable value whose equality and hash cover all four fields.
 */
package app.live;

import text.StringBuilders;

public final class PlaybackState {
    public final int id;
    public final int lastPlayingChannelId;
    public final int lastPlayingGroupId;
    public final long updatedAtMs;

    public PlaybackState(int id, int lastPlayingChannelId, int lastPlayingGroupId, long updatedAtMs) {
        this.id = id;
        this.lastPlayingChannelId = lastPlayingChannelId;
        this.lastPlayingGroupId = lastPlayingGroupId;
        this.updatedAtMs = updatedAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackState)) {
            return false;
        }
        PlaybackState playbackState = (PlaybackState) other;
        return this.id == playbackState.id && this.lastPlayingChannelId == playbackState.lastPlayingChannelId && this.lastPlayingGroupId == playbackState.lastPlayingGroupId && this.updatedAtMs == playbackState.updatedAtMs;
    }

    @Override
    public final int hashCode() {
        // Each int is added then multiplied by 31 before updatedAtMs is folded in: id 1, channel
        // 2, group 3 and time 0 give ((1*31+2)*31+3)*31 = 31806.
        int result = ((((this.id * 31) + this.lastPlayingChannelId) * 31) + this.lastPlayingGroupId) * 31;
        long updatedAtMs = this.updatedAtMs;
        // The long folds to int by XOR of its high and low 32-bit halves.
        return result + ((int) (updatedAtMs ^ (updatedAtMs >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PlaybackState(id=");
        builder.append(this.id);
        builder.append(", lastPlayingChannelId=");
        builder.append(this.lastPlayingChannelId);
        builder.append(", lastPlayingGroupId=");
        builder.append(this.lastPlayingGroupId);
        builder.append(", updatedAtMs=");
        return StringBuilders.appendLongAndBuild(this.updatedAtMs, ")", builder);
    }
}
