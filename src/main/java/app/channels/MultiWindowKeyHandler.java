/*
 * Key handler for the multi-window screen: it maps a native Android KeyEvent to a KeyCode and
 * returns whether the event was consumed, leaving unmapped keys unhandled. In edit mode, flagged
 * by $pipEnabled, key-downs go to PlayerUtils.handleEditKey. Otherwise select keys are split into
 * press and release: the press starts a PickReplacement job stored in $holdRepeatJob$delegate, and
 * the release cancels it and then either clears a flag set during the hold or activates the
 * focused slot through ChannelGridHelpers.handleGridKey, which also takes the other keys.
 */
package app.channels;

import android.support.v4.media.session.b_2;
import android.view.KeyEvent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.input.KeyCode;
import app.input.PlayerUtils;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class MultiWindowKeyHandler extends Lambda implements Function1 {
    public final List $activeIds;
    public final MutableState $dragStartX$delegate;
    public final MutableState $dragStartY$delegate;
    public final MutableState $dragging$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $focusManager;
    public final MutableState $holdRepeatJob$delegate;
    public final MutableState $leftRectFlow;
    public final Function0 $onExit;
    public final MutableState $pipEnabled;
    public final MutableState $previewInteracting;
    public final CoroutineScope $scope;
    public final List $selectedSlots;
    public final MutableIntState $selectedSlotsState;
    public final List $slotChannels;
    public final MutableIntState $slotIdA;
    public final MutableIntState $slotIdB;
    public final List $slots;
    public final MutableIntState $slotsState;
    public final MutableState $swapScreens$delegate;
    public final MutableState $swappingLeft;
    public final MutableState $swappingRight;
    public final WindowRectStore $windowManager;

    public MultiWindowKeyHandler(CoroutineScope coroutineScope, List list, Function0 function0, MutableState mutableState, List list2, List list3, MutableState mutableState2, MutableState mutableState3, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableIntState mutableIntState3, MutableState mutableState7, MutableState mutableState8, MutableIntState mutableIntState4, WindowRectStore windowRectStore, MutableState mutableState9, MutableState mutableState10, List list4, androidx.compose.runtime.snapshots.SnapshotStateMap focusManager) {
        super(1);
        this.$scope = coroutineScope;
        this.$slots = list;
        this.$onExit = function0;
        this.$pipEnabled = mutableState;
        this.$activeIds = list2;
        this.$selectedSlots = list3;
        this.$dragStartX$delegate = mutableState2;
        this.$dragStartY$delegate = mutableState3;
        this.$slotIdA = mutableIntState;
        this.$slotIdB = mutableIntState2;
        this.$dragging$delegate = mutableState4;
        this.$holdRepeatJob$delegate = mutableState5;
        this.$swappingLeft = mutableState6;
        this.$slotsState = mutableIntState3;
        this.$swapScreens$delegate = mutableState7;
        this.$previewInteracting = mutableState8;
        this.$selectedSlotsState = mutableIntState4;
        this.$windowManager = windowRectStore;
        this.$leftRectFlow = mutableState9;
        this.$swappingRight = mutableState10;
        this.$slotChannels = list4;
        this.$focusManager = focusManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = (KeyEvent) obj;
        E4.k_2.f("nativeEvent", keyEvent);
        int keyCode = keyEvent.getKeyCode();
        // Android key codes 19 to 22 are the D-pad directions, 23 the D-pad center, 66 Enter, 4
        // Back and 160 numpad Enter; any other code gives null.
        KeyCode key = keyCode == 19 ? new KeyCode(KeyCode.KEY_UP) : keyCode == 20 ? new KeyCode(KeyCode.KEY_DOWN) : keyCode == 21 ? new KeyCode(KeyCode.KEY_LEFT) : keyCode == 22 ? new KeyCode(KeyCode.KEY_RIGHT) : keyCode == 23 ? new KeyCode(KeyCode.KEY_A) : keyCode == 66 ? new KeyCode(KeyCode.KEY_ENTER) : keyCode == 4 ? new KeyCode(KeyCode.KEY_B) : keyCode == 160 ? new KeyCode(KeyCode.KEY_NUMPAD_ENTER) : null;
        if (key == null) {
            return Boolean.FALSE;
        }
        final long keyValue = key.keyValue;
        // Center, Enter and numpad Enter all act as the select key.
        boolean sameKey = KeyCode.sameKey(keyValue, KeyCode.KEY_A) || KeyCode.sameKey(keyValue, KeyCode.KEY_ENTER) || KeyCode.sameKey(keyValue, KeyCode.KEY_NUMPAD_ENTER);
        // Action 0 is ACTION_DOWN. In edit mode only the first key-down is acted on. Key-ups and
        // repeats are consumed for select keys and left unhandled for the rest.
        if (PlayerUtils.unboxBoolean(this.$pipEnabled)) {
            if (keyEvent.getAction() != 0 || keyEvent.getRepeatCount() != 0) {
                return Boolean.valueOf(sameKey);
            }
            PlayerUtils.handleEditKey(this.$activeIds, this.$selectedSlots, this.$pipEnabled, this.$dragStartX$delegate, this.$dragStartY$delegate, this.$slotIdA, this.$slotIdB, this.$dragging$delegate, keyValue);
        } else {
            final List list = this.$slots;
            final MutableState mutableState = this.$previewInteracting;
            if (sameKey) {
                int action = keyEvent.getAction();
                final MutableState mutableState2 = this.$holdRepeatJob$delegate;
                // Action 1 is ACTION_UP. The release first cancels and clears the hold job, so it
                // can't keep running after the key is up.
                if (action != 0) {
                    if (action == 1) {
                        Job job = (Job) mutableState2.getValue();
                        if (job != null) {
                            job.cancel(null);
                        }
                        mutableState2.setValue(null);
                        // If the hold set $previewInteracting or $swapScreens before release, the
                        // release only clears that flag. A plain tap with neither flag set reaches
                        // handleGridKey and returns its result.
                        if (((Boolean) mutableState.getValue()).booleanValue()) {
                            mutableState.setValue(Boolean.FALSE);
                        } else {
                            MutableState mutableState3 = this.$swapScreens$delegate;
                            if (!((Boolean) mutableState3.getValue()).booleanValue()) {
                                MutableIntState mutableIntState = this.$slotsState;
                                // The focused index is read from $slotsState and the slot list at
                                // each event, so handleGridKey acts on the current focus.
                                int index = b_2.H(mutableIntState.getIntValue(), 0, r4.n_2.x(list));
                                return Boolean.valueOf(support.ChannelGridHelpers.handleGridKey(this.$onExit, this.$swappingLeft, this.$selectedSlotsState, this.$dragging$delegate, this.$slots, this.$windowManager, this.$leftRectFlow, this.$swappingRight, this.$slotChannels, mutableIntState, this.$focusManager, index, keyValue));
                            }
                            mutableState3.setValue(Boolean.FALSE);
                        }
                    }
                } else if (keyEvent.getRepeatCount() == 0) {
                    // A new press cancels any job left from an earlier press before starting
                    // PickReplacement, so only the latest hold job is stored. Repeated key-downs
                    // (repeat count above 0) are consumed without action.
                    Job job2 = (Job) mutableState2.getValue();
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    mutableState2.setValue(N4.C_2.t(this.$scope, null, 0, new PickReplacement(this.$swappingLeft, this.$pipEnabled, list, this.$slotsState, this.$dragStartX$delegate, this.$dragStartY$delegate, this.$slotIdB, this.$dragging$delegate, this.$swapScreens$delegate, null), 3));
                }
                return Boolean.TRUE;
            }
            // Non-select keys act only on key-down, so their key-ups return false.
            boolean handled = false;
            if (keyEvent.getAction() == 0) {
                // Any navigation key ends a preview interaction.
                mutableState.setValue(Boolean.FALSE);
                // With no slots, only Back does anything, and it calls $onExit.
                if (list.isEmpty()) {
                    if (KeyCode.sameKey(keyValue, KeyCode.KEY_B)) {
                        this.$onExit.invoke();
                        handled = true;
                    }
                } else {
                    MutableIntState mutableIntState2 = this.$slotsState;
                    int index2 = b_2.H(mutableIntState2.getIntValue(), 0, r4.n_2.x(list));
                    handled = support.ChannelGridHelpers.handleGridKey(this.$onExit, this.$swappingLeft, this.$selectedSlotsState, this.$dragging$delegate, this.$slots, this.$windowManager, this.$leftRectFlow, this.$swappingRight, this.$slotChannels, mutableIntState2, this.$focusManager, index2, keyValue);
                }
            }
            return Boolean.valueOf(handled);
        }
        // Edit-mode key-downs are reported as consumed whatever handleEditKey did.
        return Boolean.TRUE;
    }
}
