/*
 * An immutable value for a manual reminder form: the channel, the trigger time in milliseconds and
 * a selected index. copy always keeps the old channel, and a bit mask decides whether the trigger
 * time and index come from the old instance or from the arguments. equals and hashCode use all
 * three fields.
 */
package app.epg2;

import app.live.Channel;

public final class ManualReminderState {
    public final Channel channel;
    public final int selectedIndex;
    public final long triggerMs;

    public ManualReminderState(Channel channel, long j, int i) {
        E4.Intrinsics.f(
                "channel", channel);
        this.channel = channel;
        this.triggerMs = j;
        this.selectedIndex = i;
    }

    /**
     * Bit 2 keeps triggerMs and bit 4 keeps selectedIndex. Mask 6 returns an equal copy, mask 4
     * takes only the new trigger time, and mask 0 replaces both; no bit selects channel.
     */
    public static ManualReminderState copy(ManualReminderState manualReminderState, long j, int i, int i2) {
        long j2;
        if ((i2 & 2) != 0) {
            j2 = manualReminderState.triggerMs;
        } else {
            j2 = j;
        }
        if ((i2 & 4) != 0) {
            i = manualReminderState.selectedIndex;
        }
        Channel channel = manualReminderState.channel;
        E4.Intrinsics.f("channel", channel);
        return new ManualReminderState(channel, j2, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualReminderState)) {
            return false;
        }
        ManualReminderState manualReminderState = (ManualReminderState) obj;
        // channel is compared first through E4.Intrinsics.areEqual, then the two numbers by value.
        if (!E4.Intrinsics.areEqual(
                this.channel,
                manualReminderState.channel)) {
            return false;
        }
        if (this.triggerMs != manualReminderState.triggerMs) {
            return false;
        }
        if (this.selectedIndex != manualReminderState.selectedIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.channel.hashCode() * 31;
        long j = this.triggerMs;
        // triggerMs is folded by XOR of its two 32-bit halves before the multiplier-31
        // combination, so both halves contribute to the hash.
        return ((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + this.selectedIndex;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ManualReminderState(channel=");
        sb.append(this.channel);
        sb.append(", triggerMs=");
        sb.append(this.triggerMs);
        sb.append(", selectedIndex=");
        sb.append(this.selectedIndex);
        sb.append(")");
        return sb.toString();
    }
}
