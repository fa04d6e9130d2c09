package app.channel;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

/**
 * PointerEvent.kt's positionChangeInternal under the name the gesture copies call: the change's position
 * delta, with or without its consumed part counted.
 */
public final class ReceiverUtils {
    private ReceiverUtils() {
    }

    public static long readLong(PointerInputChange change, boolean ignoreConsumed) {
        return ignoreConsumed ? PointerEventKt.positionChangeIgnoreConsumed(change) : PointerEventKt.positionChange(change);
    }
}
