package app.pointer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

/** Modifier.pointerInput under the name the compiled-style files call. */
public final class PointerInput {

    private PointerInput() {
    }

    /** Modifier.pointerInput(key1, block). */
    public static Modifier pointerInput(Modifier modifier, Object key1, Function2 block) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key1, block);
    }
}
