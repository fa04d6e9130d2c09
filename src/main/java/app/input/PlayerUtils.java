package app.input;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.channels.MultiSessionStore;
import app.channels.MultiWindowSlot;
import app.channels.WizardStep;
import app.live.Channel;
import app.live.DvrStatus;

import java.util.List;

import kotlin.ResultKt;

/**
 * Small steps of the multi-window screen: Result unwrapping, moving the slot selection and
 * reading a flag state.
 */
public final class PlayerUtils {
    private PlayerUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Sets the selected slot index. */
    public static void scrollToIndex(int index, MutableIntState selection) {
        selection.setIntValue(index);
    }

    public static boolean unboxBoolean(State flag) {
        return ((Boolean) flag.getValue()).booleanValue();
    }

    /**
     * A key of the replacement picker that the hold of a select key opens (pickReplacement): the
     * arrows move through the groups (GROUPS step) or the channels (CHANNELS step), select opens
     * the chosen group's channels or puts the chosen channel in the session's slot of the window being
     * replaced, and Back closes the picker.
     */
    public static void handleEditKey(List channels, List windowChannels, MutableState pickerOpen, MutableState replaceIndex,
            MutableState step, MutableIntState groupIndex, MutableIntState channelIndex, MutableState message, long key) {
        boolean groups = step.getValue() == WizardStep.GROUPS;
        MutableIntState cursor = groups ? groupIndex : channelIndex;
        if (KeyCode.sameKey(key, KeyCode.KEY_UP) || KeyCode.sameKey(key, KeyCode.KEY_LEFT)) {
            cursor.setIntValue(DvrStatus.wrapIndex(cursor.getIntValue(), channels.size(), -1));
        } else if (KeyCode.sameKey(key, KeyCode.KEY_DOWN) || KeyCode.sameKey(key, KeyCode.KEY_RIGHT)) {
            cursor.setIntValue(DvrStatus.wrapIndex(cursor.getIntValue(), channels.size(), 1));
        } else if (KeyCode.sameKey(key, KeyCode.KEY_B)) {
            closePicker(pickerOpen, replaceIndex, message);
        } else if (groups) {
            step.setValue(WizardStep.CHANNELS);
            channelIndex.setIntValue(0);
        } else {
            Integer target = (Integer) replaceIndex.getValue();
            Object chosen = DvrStatus.getOrNull(channelIndex.getIntValue(), channels);
            if (target != null && chosen != null && target >= 0 && target < windowChannels.size()) {
                MultiSessionStore.setSlotChannel(((MultiWindowSlot) windowChannels.get(target)).slotId, (Channel) chosen);
            }
            closePicker(pickerOpen, replaceIndex, message);
        }
    }

    private static void closePicker(MutableState pickerOpen, MutableState replaceIndex, MutableState message) {
        pickerOpen.setValue(Boolean.FALSE);
        replaceIndex.setValue(null);
        message.setValue(null);
    }
}
