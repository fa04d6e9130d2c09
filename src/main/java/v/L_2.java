/*
 * Gets the measure policy a Row uses from RowKt.rowMeasurePolicy, for the given arrangement and
 * vertical alignment.
 */
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Row's measure policy.
 */
public final class L_2 {

    private L_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // The trailing 0 is the change mask passed for the two arguments.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
