package l0;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

/** PointerEventKt's change checks under the names the compiled-style files use. */
public final class u_2 {

    private u_2() {
    }

    /** change.changedToUpIgnoreConsumed(). */
    public static boolean b(PointerInputChange change) {
        return PointerEventKt.changedToUpIgnoreConsumed(change);
    }

    /** The position change, with or without a consumed change counted: positionChangeIgnoreConsumed or positionChange. */
    public static long g(PointerInputChange change, boolean ignoreConsumed) {
        return ignoreConsumed ? PointerEventKt.positionChangeIgnoreConsumed(change) : PointerEventKt.positionChange(change);
    }
}
