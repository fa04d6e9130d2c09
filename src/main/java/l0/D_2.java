package l0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

/**
 * Pointer input.
 */
public final class D_2 {

    private D_2() {
    }

    /** Modifier.pointerInput(key1, block). */
    public static Modifier a(Modifier modifier, Object key1, Function2 block) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key1, block);
    }
}
