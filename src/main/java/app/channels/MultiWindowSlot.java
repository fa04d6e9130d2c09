/*
 * Value object for one window slot: a numeric slot id and the channel shown in it, or null when
 * the slot is empty.
 */
package app.channels;

import app.live.Channel;

public final class MultiWindowSlot {
    public final Channel channel;
    public final boolean hasChannel;
    public final int slotId;

    public final int getSlotId() {
        return this.slotId;
    }

    @Override
    public final String toString() {
        return "MultiWindowSlot(slotId=" + this.slotId + ", channel=" + this.channel + ")";
    }

    public MultiWindowSlot(int i, Channel channel) {
        this.slotId = i;
        this.channel = channel;
        // hasChannel is fixed at construction from channel, so it can't drift. equals and hashCode
        // leave it out because it follows from channel.
        this.hasChannel = channel != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiWindowSlot)) {
            return false;
        }
        MultiWindowSlot multiWindowSlot = (MultiWindowSlot) obj;
        return this.slotId == multiWindowSlot.slotId && E4.k_2.a(this.channel, multiWindowSlot.channel);
    }

    @Override
    public final int hashCode() {
        int i = this.slotId * 31;
        Channel channel = this.channel;
        return i + (channel == null ? 0 : channel.hashCode());
    }
}
