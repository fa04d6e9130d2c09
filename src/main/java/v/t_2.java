/*
 * Gets the measure policy a Column uses from ColumnKt.columnMeasurePolicy, for the given
 * arrangement and horizontal alignment.
 */
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Column's measure policy.
 */
public final class t_2 {

    private t_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // The trailing 0 is the change mask passed for the two arguments.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
