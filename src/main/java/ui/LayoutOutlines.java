package ui;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function1;

/**
 * Steps that compiled layouts repeat, under the names this code calls them by.
 */
public final class LayoutOutlines {
    private LayoutOutlines() {
    }

    /** A column spaced by the given dp, its group opened under the key first. */
    public static MeasurePolicy spacedColumnPolicy(float space, Composer composer, int key, Alignment.Horizontal alignment, Composer policyComposer) {
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = layout.Arrangements.spacedBy(space);
        composer.startReplaceableGroup(key);
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, policyComposer, 0);
    }

    /** Closes the remember group, adds the key handler, and opens the group under the key. */
    public static Modifier withKeyHandler(Composer composer, boolean node, Modifier modifier, Function1 onKeyEvent, int key) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
        Modifier result = KeyInputModifierKt.onKeyEvent(modifier, onKeyEvent);
        composer.startReplaceableGroup(key);
        return result;
    }
}
