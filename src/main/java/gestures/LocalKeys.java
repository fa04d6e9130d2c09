package gestures;

import androidx.compose.ui.modifier.ModifierLocal;
import androidx.compose.ui.modifier.ModifierLocalKt;

/** The modifier locals of the gesture nodes. */
public final class LocalKeys {
    private LocalKeys() {
    }

    /** Whether a node sits inside a scrollable container; false where no container provides it. */
    public static final ModifierLocal containerKey = ModifierLocalKt.modifierLocalOf(() -> Boolean.FALSE);
}
