/*
 * Pairs a live Channel with its list of programs, held in final fields, with value-style equality.
 * equals compares both fields through E4.k_2.a, and hashCode is the channel hash times 31 plus the
 * programs hash. copy$default builds a new instance from arguments and a bit mask.
 */
package app.channel;

import java.util.List;

import app.live.Channel;

public final class ChannelTimeline {
    public final Channel channel;
    public final List programs;

    public ChannelTimeline(Channel channel, List list) {
        this.channel = channel;
        this.programs = list;
    }

    /**
     * Each set bit keeps the existing field in place of the argument: bit 1 the channel, bit 2 the
     * programs. For example, a mask of 2 with a new channel gives that channel with the old
     * programs.
     */
    public static ChannelTimeline copy$default(ChannelTimeline channelTimeline, Channel channel, List list, int i) {
        if ((i & 1) != 0) {
            channel = channelTimeline.channel;
        }
        if ((i & 2) != 0) {
            list = channelTimeline.programs;
        }
        return new ChannelTimeline(channel, list);
    }

    public final Channel getChannel() {
        return this.channel;
    }

    public final List getPrograms() {
        return this.programs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelTimeline)) {
            return false;
        }
        ChannelTimeline channelTimeline = (ChannelTimeline) obj;
        if (!E4.k_2.a(this.channel, channelTimeline.channel)) {
            return false;
        }
        if (!E4.k_2.a(this.programs, channelTimeline.programs)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.programs.hashCode() + (this.channel.hashCode() * 31);
    }

    public final String toString() {
        return "ChannelTimeline(channel=" + this.channel + ", programs=" + this.programs + ")";
    }
}
