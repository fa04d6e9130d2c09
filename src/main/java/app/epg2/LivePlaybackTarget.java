/*
 * Pairs a live Channel with an optional group title and gives the pair value equality. Two targets
 * are equal when both fields compare equal through E4.k_2.a. The hash combines both fields.
 */
package app.epg2;

import app.live.Channel;

public final class LivePlaybackTarget {
    public final Channel channel;
    /**
     * May be null; hashCode counts a null title as 0.
     */
    public final String groupTitle;

    public LivePlaybackTarget(Channel channel, String str) {
        E4.k_2.f("channel", channel);
        this.channel = channel;
        this.groupTitle = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LivePlaybackTarget)) {
            return false;
        }
        LivePlaybackTarget livePlaybackTarget = (LivePlaybackTarget) obj;
        return E4.k_2.a(this.channel, livePlaybackTarget.channel) && E4.k_2.a(this.groupTitle, livePlaybackTarget.groupTitle);
    }

    @Override
    public final int hashCode() {
        // 31 times the channel's hash plus the title's hash, so targets whose fields compare equal
        // hash the same.
        int hash = this.channel.hashCode() * 31;
        String str = this.groupTitle;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "LivePlaybackTarget(channel=" + this.channel + ", groupTitle=" + this.groupTitle + ")";
    }
}
