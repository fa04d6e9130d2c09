/*
 * Builds a row's measure policy by handing its horizontal arrangement and vertical alignment, with
 * the current composer, to Compose's rowMeasurePolicy.
 */
package foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a row. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        // Passing 0 as the change flags means Compose compares the arguments itself.
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
    }
}
