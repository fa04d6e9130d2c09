/*
 * Describes one snapshot of the per-program action menu. It holds the channel, the optional
 * program, two optional recording ids, a storage status label, the item list, the selected index
 * and an optional navigation payload. Instances are immutable, so a change means building a new
 * one. copy$default keeps the channel, program and both recording ids and can replace only the
 * four later fields. equals and hashCode cover all eight fields, and each nullable field adds 0 to
 * the hash when null.
 */
package app.epg3;

import app.live.Channel;
import app.live.TimedProgram;

import java.util.List;

/**
 * State for the program action menu.
 */
public final class EpgProgramActionMenuState {
    public final Channel channel;
    public final TimedProgram program;
    public final Integer activeRecordingId;
    public final Integer slotRecordingId;
    public final String storageStatusLabel;
    public final List items;
    public final int selectedIndex;
    public final String navigationPayload;

    // Bit 8 of defaultsMask leaves slotRecordingId null; navigationPayload always starts null.
    public EpgProgramActionMenuState(Channel channel, TimedProgram program, Integer activeRecordingId, Integer slotRecordingId, String storageStatusLabel, List items, int selectedIndex, int defaultsMask) {
        // Delegates to the full constructor; bits of defaultsMask other than 8 have no effect
        // here.
        this(channel, program, activeRecordingId, (defaultsMask & 8) != 0 ? null : slotRecordingId, storageStatusLabel, items, selectedIndex, null);
    }

    // Each set bit of defaultsMask (0x10 to 0x80) keeps the source state's value for that field.
    public static EpgProgramActionMenuState copy$default(EpgProgramActionMenuState state, String storageStatusLabel, List items, int selectedIndex, String navigationPayload, int defaultsMask) {
        // channel, program, activeRecordingId and slotRecordingId are always carried over from the
        // source state; no argument can replace them.
        Channel channel = state.channel;
        TimedProgram program = state.program;
        Integer activeRecordingId = state.activeRecordingId;
        Integer slotRecordingId = state.slotRecordingId;
        // Example: defaultsMask 208 (16 | 64 | 128) keeps the old label, index and payload and
        // takes only the new items list. With mask 0, all four arguments are used as passed,
        // including a null navigationPayload.
        if ((defaultsMask & 16) != 0) {
            storageStatusLabel = state.storageStatusLabel;
        }
        String resolvedLabel = storageStatusLabel;
        if ((defaultsMask & 32) != 0) {
            items = state.items;
        }
        List resolvedItems = items;
        if ((defaultsMask & 64) != 0) {
            selectedIndex = state.selectedIndex;
        }
        int resolvedIndex = selectedIndex;
        if ((defaultsMask & 128) != 0) {
            navigationPayload = state.navigationPayload;
        }
        state.getClass();
        E4.k_2.f("channel", channel);
        E4.k_2.f("storageStatusLabel", resolvedLabel);
        E4.k_2.f("items", resolvedItems);
        // The copy goes through the same primary constructor as a fresh state.
        return new EpgProgramActionMenuState(channel, program, activeRecordingId, slotRecordingId, resolvedLabel, resolvedItems, resolvedIndex, navigationPayload);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgProgramActionMenuState)) {
            return false;
        }
        EpgProgramActionMenuState epgProgramActionMenuState = (EpgProgramActionMenuState) obj;
        // Stops at the first differing field. selectedIndex is compared as a primitive, and every
        // other field goes through the same pairwise call.
        if (!E4.k_2.a(this.channel, epgProgramActionMenuState.channel) || !E4.k_2.a(this.program, epgProgramActionMenuState.program) || !E4.k_2.a(this.activeRecordingId, epgProgramActionMenuState.activeRecordingId) || !E4.k_2.a(this.slotRecordingId, epgProgramActionMenuState.slotRecordingId) || !E4.k_2.a(this.storageStatusLabel, epgProgramActionMenuState.storageStatusLabel) || !E4.k_2.a(this.items, epgProgramActionMenuState.items) || this.selectedIndex != epgProgramActionMenuState.selectedIndex || !E4.k_2.a(this.navigationPayload, epgProgramActionMenuState.navigationPayload)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // channel's hashCode is called directly, so channel must be non-null. program, both
        // recording ids and navigationPayload may be null and then add 0 before the next multiply
        // by 31.
        int channelHash = this.channel.hashCode() * 31;
        TimedProgram program = this.program;
        int programHash = (channelHash + (program == null ? 0 : program.hashCode())) * 31;
        Integer activeRecordingId = this.activeRecordingId;
        int activeHash = (programHash + (activeRecordingId == null ? 0 : activeRecordingId.hashCode())) * 31;
        Integer slotRecordingId = this.slotRecordingId;
        int combineHash = (N2.p_2.k(o0.D_2.s((activeHash + (slotRecordingId == null ? 0 : slotRecordingId.hashCode())) * 31, 31, this.storageStatusLabel), 31, this.items) + this.selectedIndex) * 31;
        String navigationPayload = this.navigationPayload;
        return combineHash + (navigationPayload != null ? navigationPayload.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EpgProgramActionMenuState(channel=");
        sb.append(this.channel);
        sb.append(", program=");
        sb.append(this.program);
        sb.append(", activeRecordingId=");
        sb.append(this.activeRecordingId);
        sb.append(", slotRecordingId=");
        sb.append(this.slotRecordingId);
        sb.append(", storageStatusLabel=");
        sb.append(this.storageStatusLabel);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", selectedIndex=");
        sb.append(this.selectedIndex);
        sb.append(", navigationPayload=");
        return N2.p_2.t(sb, this.navigationPayload, ")");
    }

    /**
     * This is the primary constructor, used both by the other constructor and by copy$default;
     * items is stored without any call made on it.
     */
    public EpgProgramActionMenuState(Channel channel, TimedProgram program, Integer activeRecordingId, Integer slotRecordingId, String storageStatusLabel, List items, int selectedIndex, String navigationPayload) {
        E4.k_2.f("channel", channel);
        E4.k_2.f("storageStatusLabel", storageStatusLabel);
        this.channel = channel;
        this.program = program;
        this.activeRecordingId = activeRecordingId;
        this.slotRecordingId = slotRecordingId;
        this.storageStatusLabel = storageStatusLabel;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.navigationPayload = navigationPayload;
    }
}
