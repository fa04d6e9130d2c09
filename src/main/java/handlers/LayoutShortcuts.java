package handlers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The column step of compiled layouts, under the name the file browser panel calls it by. */
public final class LayoutShortcuts {
    private LayoutShortcuts() {
    }

    /** Opens the column's group under the key and returns its policy for items spaced by spacing dp. */
    public static MeasurePolicy columnMeasurePolicy(float spacing, Composer composer, int groupKey, Alignment.Horizontal horizontalAlignment, Composer composer2) {
        return app.ui.CollectionUtils.columnMeasurePolicy(spacing, composer, groupKey, horizontalAlignment, composer2);
    }
}
