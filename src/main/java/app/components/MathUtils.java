package app.components;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;

/** Pointer helpers for the drag handlers. */
public final class MathUtils {
    private MathUtils() {
    }

    /** Feeds one pointer change into the tracker that measures the drag's velocity. */
    public static void addPointerInputChange(VelocityTracker tracker, PointerInputChange change) {
        VelocityTrackerKt.addPointerInputChange(tracker, change);
    }
}
