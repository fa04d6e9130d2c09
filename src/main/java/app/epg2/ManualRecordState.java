/*
 * An immutable value holding the inputs of a manual recording form: the channel, the title, start
 * and end in milliseconds, a selected index, a storage status label, whether storage suffices, and
 * an optional storage message. Changes go through the static copy, which takes a bit mask that
 * decides which fields are kept from the old instance. equals, hashCode and toString cover all
 * eight fields, so two states built from equal values compare equal and hash alike.
 */
package app.epg2;

import app.live.Channel;

public final class ManualRecordState {
    public final Channel channel;
    public final long endMs;
    public final boolean hasEnoughStorage;
    public final int selectedIndex;
    public final long startMs;
    public final String storageMessage;
    public final String storageStatusLabel;
    public final String recordingTitle;

    /**
     * channel and storageStatusLabel are passed to E4.Intrinsics.f before assignment;
     * recordingTitle and storageMessage are not passed there by the constructor, though copy
     * passes the title.
     */
    public ManualRecordState(Channel channel, String str, long j, long j2, int i, String str2, boolean z, String str3) {
        E4.Intrinsics.f("channel", channel);
        E4.Intrinsics.f(
                "storageStatusLabel",
                str2);
        this.channel = channel;
        this.recordingTitle = str;
        this.startMs = j;
        this.endMs = j2;
        this.selectedIndex = i;
        this.storageStatusLabel = str2;
        this.hasEnoughStorage = z;
        this.storageMessage = str3;
    }

    /**
     * Each set bit in the last argument keeps the old field instead of the argument: 2 title, 4
     * start, 8 end, 16 selected index, 32 status label, 64 storage flag, 128 message. No bit
     * selects channel, which always comes from the old state. Mask 252 keeps everything except the
     * title, while mask 16 replaces all but the index.
     */
    public static ManualRecordState copy(ManualRecordState manualRecordState, String str, long j, long j2, int i, String str2, boolean z, String str3, int i2) {
        String str4;
        if ((i2 & 2) != 0) {
            str4 = manualRecordState.recordingTitle;
        } else {
            str4 = str;
        }
        long j3 = (i2 & 4) != 0 ? manualRecordState.startMs :
                j;
        long j4 = (i2 & 8) != 0 ? manualRecordState.endMs :
                j2;
        int i3 = (i2 & 16) != 0 ? manualRecordState.selectedIndex :
                i;
        String str5 = (i2 & 32) != 0 ? manualRecordState.storageStatusLabel :
                str2;
        boolean z2 = (i2 & 64) != 0 ? manualRecordState.hasEnoughStorage :
                z;
        String str6 = (i2 & 128) != 0 ? manualRecordState.storageMessage :
                str3;
        Channel channel = manualRecordState.channel;
        E4.Intrinsics.f("channel", channel);
        E4.Intrinsics.f("recordingTitle", str4);
        E4.Intrinsics.f(
                "storageStatusLabel", str5);
        return new ManualRecordState(channel, str4, j3, j4, i3, str5, z2, str6);
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this
                == obj) {
            return true;
        }
        if (!(obj instanceof ManualRecordState)) {
            return false;
        }
        ManualRecordState
                manualRecordState = (ManualRecordState) obj;
        // Fields are compared in declaration order, objects through E4.Intrinsics.areEqual and the
        // longs, int and boolean by value, so the first difference returns false.
        if (!E4.Intrinsics.areEqual(this.channel, manualRecordState.channel))
            return false;
        if (!E4.Intrinsics.areEqual(this.recordingTitle, manualRecordState.recordingTitle))
            return false;
        if (this.startMs != manualRecordState.startMs)
            return false;
        if (this.endMs != manualRecordState.endMs)
            return false;
        if (this.selectedIndex != manualRecordState.selectedIndex)
            return false;
        if (!E4.Intrinsics.areEqual(this.storageStatusLabel,
                manualRecordState.storageStatusLabel))
            return false;
        if (this.hasEnoughStorage != manualRecordState.hasEnoughStorage)
            return false;
        if (!E4.Intrinsics.areEqual(this.storageMessage,
                manualRecordState.storageMessage))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields in constructor order with multiplier 31, with title and status label
        // going through o0.D_2.s.
        int s = o0.D_2.s((this.channel.hashCode() * 31), 31, this.recordingTitle);
        long j = this.startMs;
        long j2 = this.endMs;
        // Each long is folded by XOR of its high and low 32 bits before mixing, so both halves of
        // startMs and endMs contribute.
        int s2 = o0.D_2.s((((((s + ((int) (j ^ (j >>> 32)))) * 31) + ((int) ((j2 >>> 32) ^ j2))) * 31) + this.selectedIndex) * 31, 31, this.storageStatusLabel);
        // The boolean contributes 1231 for true and 1237 for false.
        int i2 = (s2 + (this.hasEnoughStorage ? 1231 : 1237)) * 31;
        String str = this.storageMessage;
        // A null message contributes 0, matching equals, which treats two null messages as equal.
        return i2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order as name=value pairs.
        StringBuilder sb = new StringBuilder("ManualRecordState(channel=");
        sb.append(this.channel);
        sb.append(", recordingTitle=");
        sb.append(this.recordingTitle);
        sb.append(", startMs=");
        sb.append(this.startMs);
        sb.append(", endMs=");
        sb.append(this.endMs);
        sb.append(", selectedIndex=");
        sb.append(this.selectedIndex);
        sb.append(", storageStatusLabel=");
        sb.append(this.storageStatusLabel);
        sb.append(", hasEnoughStorage=");
        sb.append(this.hasEnoughStorage);
        sb.append(", storageMessage=");
        return N2.p_2.t(sb, this.storageMessage, ")");
    }
}
