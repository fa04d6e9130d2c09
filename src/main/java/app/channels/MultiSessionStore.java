/*
 * Process-wide holder of the current MultiSessionState, kept in a MutableStateFlow that starts as
 * MULTI with preset TWO and six empty slots. Each setter builds a new immutable snapshot and
 * publishes it with setValue, so observers of stateHolder, or of stateFlow built on it, see every
 * change as a new value.
 */
package app.channels;

import app.live.Channel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class MultiSessionStore {
    public static final Q4.J_2 stateFlow;
    public static final MutableStateFlow stateHolder;

    static {
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new MultiSessionState(null, null, 15));
        stateHolder = mutableStateFlow;
        stateFlow = new Q4.J_2(mutableStateFlow);
    }

    public static void setMode(PlayerMode playerMode) {
        Preset preset = Preset.TWO;
        // Mask 12 sets neither bit 1 nor bit 2, so the given mode and TWO are used. Slots are
        // reset to empty and the primary id is cleared.
        MultiSessionState multiSessionState = new MultiSessionState(playerMode, preset, 12);
        stateHolder.setValue(multiSessionState);
    }

    public static void setPreset(Preset preset) {
        MutableStateFlow mutableStateFlow = stateHolder;
        mutableStateFlow.setValue(MultiSessionState.copy((MultiSessionState) mutableStateFlow.getValue(), preset, null, null, 13));
    }

    public static void setSlotChannel(int i, Channel channel) {
        E4.k_2.f("channel", channel);
        // Only ids 0 to 5 match the six default slots; any other id is ignored without error.
        if (i < 0 || i >= 6) {
            return;
        }
        MutableStateFlow mutableStateFlow = stateHolder;
        MultiSessionState multiSessionState = (MultiSessionState) mutableStateFlow.getValue();
        Iterable iterable = multiSessionState.slots;
        ArrayList arrayList = new ArrayList(r4.o_2.F(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            MultiWindowSlot multiWindowSlot = (MultiWindowSlot) it.next();
            if (multiWindowSlot.slotId == i) {
                multiWindowSlot = new MultiWindowSlot(multiWindowSlot.slotId, channel);
            }
            arrayList.add(multiWindowSlot);
        }
        // The primary id is set only once, from the first assigned channel with a positive number.
        // Assigning channel 7 and then channel 12 leaves it at 7, and a channel numbered 0 leaves
        // it null.
        Integer primaryChannelId = multiSessionState.primaryChannelId;
        if (primaryChannelId == null) {
            int number = channel.number;
            primaryChannelId = Integer.valueOf(number);
            if (number <= 0) {
                primaryChannelId = null;
            }
        }
        mutableStateFlow.setValue(MultiSessionState.copy(multiSessionState, null, arrayList, primaryChannelId, 3));
    }
}
