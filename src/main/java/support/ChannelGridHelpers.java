package support;

import android.view.KeyEvent;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.media3.exoplayer.ExoPlayer;
import app.channels.MultiWindowSlot;
import app.channels.WindowRectNormalized;
import app.channels.WindowRectStore;
import app.player.VolumeController;
import java.util.List;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/**
 * The multi-window grid's steps: Result unwrapping, the focused cell, the players' sound, the
 * slot rectangles and the grid's keys.
 */
public final class ChannelGridHelpers {
    private ChannelGridHelpers() {
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    /** Sets the focused cell index. */
    public static void moveFocus(int index, MutableIntState focusedIndex) {
        focusedIndex.setIntValue(index);
    }

    /** The Compose key of a native key event. */
    public static long keyCode(KeyEvent event) {
        return Key_androidKt.Key(event.getKeyCode());
    }

    /** The rect of a slot id in the rects state, or null when the slot has none. */
    public static WindowRectNormalized rectForSlot(MutableState presetState, MutableState rectsState, int slotId) {
        Map rects = (Map) rectsState.getValue();
        return rects == null ? null : (WindowRectNormalized) rects.get(Integer.valueOf(slotId));
    }

    /** Only the focused cell's player is registered audible; the others play muted, on every state change too. */
    public static void syncPlayers(List slots, SnapshotStateMap players, MutableIntState focusedIndex) {
        int focused = focusedIndex.getIntValue();
        for (int i = 0; i < slots.size(); i++) {
            ExoPlayer player = (ExoPlayer) players.get(Integer.valueOf(((MultiWindowSlot) slots.get(i)).slotId));
            if (player != null) {
                VolumeController.register(player, i == focused);
            }
        }
    }

    /**
     * Keys of a grid cell: the arrows move focus to the previous or next cell with a channel, and
     * Back calls onBack. Other keys are not consumed.
     */
    public static boolean handleGridKey(Function0 onBack, MutableState focusState, MutableIntState pagerState,
            MutableState targetState, List slots, WindowRectStore rectStore, MutableState presetState,
            MutableState rectsState, List focusRequesters, MutableIntState focusedIndex, SnapshotStateMap players,
            int index, long key) {
        int step;
        if (key == KeyCode.LEFT || key == KeyCode.UP) {
            step = -1;
        } else if (key == KeyCode.RIGHT || key == KeyCode.DOWN) {
            step = 1;
        } else if (key == Key_androidKt.Key(KeyEvent.KEYCODE_BACK)) {
            onBack.invoke();
            return true;
        } else {
            return false;
        }
        for (int next = index + step; next >= 0 && next < slots.size(); next += step) {
            if (((MultiWindowSlot) slots.get(next)).channel != null) {
                moveFocus(next, focusedIndex);
                ((FocusRequester) focusRequesters.get(next)).requestFocus();
                syncPlayers(slots, players, focusedIndex);
                return true;
            }
        }
        return true;
    }
}
