package layout;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.PinnableContainerKt;

/** The composition local a focusable node reads to pin itself: LocalPinnableContainer. */
public final class Locals {
    private Locals() {
    }

    public static final CompositionLocal providedLocal = PinnableContainerKt.getLocalPinnableContainer();
}
