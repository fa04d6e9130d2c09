package util;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.media3.common.Player;

/** Steps of compiled code the compiled-style files reach under this name. */
public final class Helpers {

    private Helpers() {
    }

    /** Offset(x, y), as the packed Offset value. */
    public static long packOffset(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    /** KeyEventType equality of two packed key event types. */
    public static boolean typeEquals(int type, int other) {
        return type == other;
    }

    /** The Int value of a state. */
    public static int intValue(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    /** Seeks the player by the given amount, as the player screens do. */
    public static void seekBy(Player player, long deltaMs) {
        app.channels2.CursorUtil.seekBy(player, deltaMs);
    }
}
