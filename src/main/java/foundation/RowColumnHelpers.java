/*
 * Builds a column's measure policy by handing its vertical arrangement and horizontal alignment,
 * with the current composer, to Compose's columnMeasurePolicy.
 */
package foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a column. */
public final class RowColumnHelpers {
    private RowColumnHelpers() {
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        // Passing 0 as the change flags means Compose compares both arguments itself.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
    }
}
