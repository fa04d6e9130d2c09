package keys;

import android.view.KeyEvent;
import androidx.compose.ui.geometry.Rect;

/** Key event and geometry steps of compiled code under the names MultiCaseLambda calls. */
public final class EventUtils {
    private EventUtils() {
    }

    /** The Compose key of the event. */
    public static long keyOf(KeyEvent event) {
        return SluiceUtils.keyOf(event);
    }

    /** The Compose key event type of the event. */
    public static int typeOf(KeyEvent event) {
        return SluiceUtils.typeOf(event);
    }

    /** Rect(offset, size), both packed. */
    public static Rect rectOf(long offset, long size) {
        return j0.c_2.j(offset, size);
    }
}
