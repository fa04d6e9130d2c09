package builders;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The column step compiled layouts repeat: its group opened under the key, then its measure policy. */
public final class ColumnShortcuts {
    private ColumnShortcuts() {
    }

    /** A column spaced by the given dp, its group opened under the key first. */
    public static MeasurePolicy spacedColumn(float spacing, Composer composer, int groupKey, Alignment.Horizontal horizontalAlignment, Composer composer2) {
        Arrangement.HorizontalOrVertical arrangement = layout.Arrangements.spacedBy(spacing);
        composer.startReplaceableGroup(groupKey);
        return ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer2, 0);
    }
}
