/*
 * Handles key events for a multi-step setup wizard. After an event passes
 * CollectionUtils.isValidEvent, the handler branches on the ordinal of the current WizardStep and
 * reacts to a few key codes for that step. A handled key moves an index state, changes the step,
 * writes to MultiSessionStore, sets a status message or calls onDone or onConfirm, and then
 * returns TRUE. Keys a step does not handle return FALSE, so the event is not consumed. The index
 * states and stepState are shared with the composables that draw each step, so every change made
 * here appears on the next recomposition.
 */
package app.channels;

import Collections2.CollectionUtils;

import J.N0_2;
import J.U_2;
import J.Z_2;

import Q4.c0_2;

import android.view.KeyEvent;

import app.channels2.MatchComposables;

import app.live.Channel;
import app.live.DvrStatus;

import app.startup.UnmatchedStateException;

import app.util.DensityUtils;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SlotKeyHandler extends Lambda implements Function1 {
    public final Function0 onDone;
    /**
     * Number of slots to fill; it bounds channelIndex in ordinals 1 and 3.
     */
    public final int slotCount;
    /**
     * Only its size is used, as the wrap length for screenIndex.
     */
    public final List groups;
    public final List channels;
    /**
     * Fixed when the handler is built; it decides whether confirm at ordinal 4 calls onConfirm or
     * only shows a message.
     */
    public final boolean multiSelect;
    public final Function0 onConfirm;
    public final U_2 stepState;
    public final Z_2 presetIndex;
    public final N0_2 groupState;
    public final U_2 message;
    /**
     * The slot being assigned: it is moved in ordinal 1 and passed to setSlotChannel in ordinal 3.
     */
    public final Z_2 channelIndex;
    public final Z_2 screenIndex;
    /**
     * Cursor into channels during ordinal 3.
     */
    public final Z_2 slotIndex;

    public SlotKeyHandler(Function0 function0, int i, List list, List list2, boolean z, Function0 function02, U_2 mutableState, Z_2 mutableIntState, U_2 animatedState, U_2 mutableState2, Z_2 mutableIntState2, Z_2 mutableIntState3, Z_2 mutableIntState4) {
        super(1);
        this.onDone = function0;
        this.slotCount = i;
        this.groups = list;
        this.channels = list2;
        this.multiSelect = z;
        this.onConfirm = function02;
        this.stepState = mutableState;
        this.presetIndex = mutableIntState;
        this.groupState = animatedState;
        this.message = mutableState2;
        this.channelIndex = mutableIntState2;
        this.screenIndex = mutableIntState3;
        this.slotIndex = mutableIntState4;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        // Events that fail this check are not consumed.
        if (!CollectionUtils.isValidEvent(keyEvent, "event", keyEvent, 2)) {
            return Boolean.FALSE;
        }
        // Ordinals 0 to 4 each have a branch, and which WizardStep constant each ordinal means
        // follows the order in which the enum declares them.
        switch (((WizardStep) this.stepState.getValue()).ordinal()) {
            case 0:
                long keyCode = j0.c_2.z(keyEvent);
                if (j0.a_2.b(keyCode, j0.a_2.e)) {
                    // The decrement is clamped at 0, so repeated presses at the first preset stay
                    // there.
                    int previous = this.presetIndex.k() - 1;
                    if (previous < 0) {
                        previous = 0;
                    }
                    this.presetIndex.l(previous);
                } else if (j0.a_2.b(keyCode, j0.a_2.f)) {
                    // Below the bound r4.n_2.x(Preset.entries), the index moves up and is clamped
                    // to that bound; a press at the bound leaves for SLOTS instead.
                    if (this.presetIndex.k() < r4.n_2.x(Preset.entries)) {
                        int next = this.presetIndex.k() + 1;
                        int lastIndex = r4.n_2.x(Preset.entries);
                        this.presetIndex.l(next > lastIndex ? lastIndex : next);
                    } else {
                        // updateSelection receives presetIndex and groupState each time this step
                        // is left for SLOTS or GROUPS.
                        MatchComposables.updateSelection(this.presetIndex, this.groupState);
                        this.stepState.setValue(WizardStep.SLOTS);
                    }
                } else if (j0.a_2.b(keyCode, j0.a_2.d)) {
                    MatchComposables.updateSelection(this.presetIndex, this.groupState);
                    this.stepState.setValue(WizardStep.GROUPS);
                } else if (j0.a_2.b(keyCode, j0.a_2.g) || j0.a_2.b(keyCode, j0.a_2.i) || j0.a_2.b(keyCode, j0.a_2.l)) {
                    // When DvrStatus.getOrNull gives null for the index, Preset.TWO is used, so
                    // confirming here always applies a preset; the message then shows "Screens: "
                    // followed by that preset's screenCount.
                    Preset preset = (Preset) DvrStatus.getOrNull(this.presetIndex.k(), Preset.entries);
                    if (preset == null) {
                        preset = Preset.TWO;
                    }
                    MultiSessionStore.setPreset(preset);
                    this.message.setValue("Screens: " + preset.screenCount);
                } else {
                    if (!j0.a_2.b(keyCode, j0.a_2.b)) {
                        return Boolean.FALSE;
                    }
                    this.onDone.invoke();
                }
                return Boolean.TRUE;
            case 1:
                long keyCode2 = j0.c_2.z(keyEvent);
                if (j0.a_2.b(keyCode2, j0.a_2.e)) {
                    // At the first slot, key e returns to PRESET instead of taking the index below
                    // 0.
                    if (this.channelIndex.k() > 0) {
                        this.channelIndex.l(this.channelIndex.k() - 1);
                    } else {
                        this.stepState.setValue(WizardStep.PRESET);
                    }
                } else if (j0.a_2.b(keyCode2, j0.a_2.f)) {
                    // With slotCount 3 the index runs from 0 to 2, and a further press at 2 moves
                    // on to CHANNELS.
                    if (this.channelIndex.k() < this.slotCount - 1) {
                        DensityUtils.addToState(1, this.channelIndex);
                    } else {
                        this.stepState.setValue(WizardStep.CHANNELS);
                    }
                } else if (j0.a_2.b(keyCode2, j0.a_2.c)) {
                    this.stepState.setValue(WizardStep.PRESET);
                } else if (j0.a_2.b(keyCode2, j0.a_2.d)) {
                    this.stepState.setValue(WizardStep.GROUPS);
                } else {
                    if (!j0.a_2.b(keyCode2, j0.a_2.b)) {
                        return Boolean.FALSE;
                    }
                    this.onDone.invoke();
                }
                return Boolean.TRUE;
            case 2:
                long keyCode3 = j0.c_2.z(keyEvent);
                if (j0.a_2.b(keyCode3, j0.a_2.c)) {
                    if (this.screenIndex.k() > 0) {
                        this.screenIndex.l(this.screenIndex.k() - 1);
                    } else {
                        this.stepState.setValue(WizardStep.PRESET);
                    }
                } else if (j0.a_2.b(keyCode3, j0.a_2.d)) {
                    // Moves forward by 1 through DvrStatus.wrapIndex, using the size of groups as
                    // the length.
                    this.screenIndex.l(DvrStatus.wrapIndex(this.screenIndex.k(), this.groups.size(), 1));
                } else if (j0.a_2.b(keyCode3, j0.a_2.f)) {
                    this.stepState.setValue(WizardStep.CHANNELS);
                } else {
                    if (!j0.a_2.b(keyCode3, j0.a_2.b)) {
                        return Boolean.FALSE;
                    }
                    this.onDone.invoke();
                }
                return Boolean.TRUE;
            case 3:
                long keyCode4 = j0.c_2.z(keyEvent);
                if (j0.a_2.b(keyCode4, j0.a_2.c)) {
                    if (this.slotIndex.k() > 0) {
                        this.slotIndex.l(this.slotIndex.k() - 1);
                    } else {
                        this.stepState.setValue(WizardStep.PRESET);
                    }
                } else if (j0.a_2.b(keyCode4, j0.a_2.d)) {
                    // The new index is clamped to r4.n_2.x(channels), or to 0 when that value is
                    // negative.
                    int next = this.slotIndex.k() + 1;
                    int lastIndex = r4.n_2.x(this.channels);
                    int maxIndex = 0;
                    if (lastIndex >= 0) {
                        maxIndex = lastIndex;
                    }
                    if (next > maxIndex) {
                        next = maxIndex;
                    }
                    this.slotIndex.l(next);
                } else if (j0.a_2.b(keyCode4, j0.a_2.e)) {
                    this.stepState.setValue(WizardStep.GROUPS);
                } else if (j0.a_2.b(keyCode4, j0.a_2.f)) {
                    this.stepState.setValue(WizardStep.START);
                } else if (j0.a_2.b(keyCode4, j0.a_2.g) || j0.a_2.b(keyCode4, j0.a_2.i) || j0.a_2.b(keyCode4, j0.a_2.l)) {
                    // When slotIndex does not resolve to a channel, nothing is assigned and only
                    // the message changes.
                    Channel channel = (Channel) DvrStatus.getOrNull(this.slotIndex.k(), this.channels);
                    if (channel == null) {
                        this.message.setValue("No channel selected");
                    } else {
                        // Assigns the channel to slot channelIndex and reports the slot counting
                        // from one. With slotCount 2, the first confirm shows "Slot 1: ..." and
                        // advances to slot 1. The second shows "Slot 2: ...", which is replaced at
                        // once by "All slots assigned." as the step becomes START.
                        MultiSessionStore.setSlotChannel(this.channelIndex.k(), channel);
                        int slotNumber = this.channelIndex.k() + 1;
                        String label = channel.name;
                        if (label == null) {
                            label = channel.name;
                            if (label == null) {
                                label = "Channel";
                            }
                        }
                        this.message.setValue("Slot " + slotNumber + ": " + label);
                        if (this.channelIndex.k() >= this.slotCount - 1) {
                            this.stepState.setValue(WizardStep.START);
                            this.message.setValue("All slots assigned.");
                        } else {
                            DensityUtils.addToState(1, this.channelIndex);
                        }
                    }
                } else {
                    if (!j0.a_2.b(keyCode4, j0.a_2.b)) {
                        return Boolean.FALSE;
                    }
                    this.onDone.invoke();
                }
                return Boolean.TRUE;
            case 4:
                long keyCode5 = j0.c_2.z(keyEvent);
                if (j0.a_2.b(keyCode5, j0.a_2.e)) {
                    this.stepState.setValue(WizardStep.CHANNELS);
                } else if (j0.a_2.b(keyCode5, j0.a_2.g) || j0.a_2.b(keyCode5, j0.a_2.i) || j0.a_2.b(keyCode5, j0.a_2.l)) {
                    // Without multiSelect, confirming only sets the message and the step stays
                    // where it is.
                    if (this.multiSelect) {
                        this.onConfirm.invoke();
                    } else {
                        this.message.setValue("Assign at least 2 channels");
                    }
                } else {
                    if (!j0.a_2.b(keyCode5, j0.a_2.b)) {
                        return Boolean.FALSE;
                    }
                    this.onDone.invoke();
                }
                return Boolean.TRUE;
            default:
                // Reached only for an ordinal above 4.
                throw new UnmatchedStateException(0, 0);
        }
    }
}
