/*
 * Immutable snapshot of the multi-window session: player mode, layout preset, six window slots and
 * an optional primary channel id. The mask constructor fills in defaults for a fresh session, and
 * copy derives a changed snapshot while keeping the mode. equals and hashCode cover all four
 * fields, so a state flow holding these sees a new value only when something really differs.
 */
package app.channels;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public final class MultiSessionState {
    public final PlayerMode mode;
    public final Integer primaryChannelId;
    public final Preset preset;
    public final List slots;

    /**
     * Bit 1 of i picks MULTI instead of playerMode, and bit 2 picks TWO instead of preset. Other
     * bits are ignored here. Slots are always six new empty ones, and the primary id is null.
     */
    public MultiSessionState(PlayerMode playerMode, Preset preset, int i) {
        this((i & 1) != 0 ? PlayerMode.MULTI : playerMode, (i & 2) != 0 ? Preset.TWO : preset, createDefaultSlots(), null);
    }

    private static ArrayList createDefaultSlots() {
        ArrayList arrayList = new ArrayList(6);
        for (int i = 0; i < 6; i++) {
            arrayList.add(new MultiWindowSlot(i, null));
        }
        return arrayList;
    }

    /**
     * Mode is always taken from the source. A set bit 2, 4 or 8 keeps the source's preset, slots
     * or primary id, and a clear bit uses the argument instead. Example: mask 13 (1+4+8) replaces
     * only the preset, while mask 3 (1+2) replaces the slots and the primary id.
     */
    public static MultiSessionState copy(MultiSessionState multiSessionState, Preset preset, ArrayList arrayList, Integer num, int i) {
        List list = arrayList;
        PlayerMode playerMode = multiSessionState.mode;
        if ((i & 2) != 0) {
            preset = multiSessionState.preset;
        }
        if ((i & 4) != 0) {
            list = multiSessionState.slots;
        }
        if ((i & 8) != 0) {
            num = multiSessionState.primaryChannelId;
        }
        multiSessionState.getClass();
        E4.k_2.f("mode", playerMode);
        E4.k_2.f("preset", preset);
        E4.k_2.f("slots", list);
        return new MultiSessionState(playerMode, preset, list, num);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiSessionState)) {
            return false;
        }
        MultiSessionState multiSessionState = (MultiSessionState) obj;
        return this.mode == multiSessionState.mode && this.preset == multiSessionState.preset && E4.k_2.a(this.slots, multiSessionState.slots) && E4.k_2.a(this.primaryChannelId, multiSessionState.primaryChannelId);
    }

    @Override
    public final int hashCode() {
        int combined = DensityUtils.combineHash((this.preset.hashCode() + (this.mode.hashCode() * 31)) * 31, 31, this.slots);
        Integer num = this.primaryChannelId;
        return combined + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "MultiSessionState(mode=" + this.mode + ", preset=" + this.preset + ", slots=" + this.slots + ", primaryChannelId=" + this.primaryChannelId + ")";
    }

    public MultiSessionState(PlayerMode playerMode, Preset preset, List list, Integer num) {
        E4.k_2.f("mode", playerMode);
        E4.k_2.f("preset", preset);
        E4.k_2.f("slots", list);
        this.mode = playerMode;
        this.preset = preset;
        this.slots = list;
        this.primaryChannelId = num;
    }
}
