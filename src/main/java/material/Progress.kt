/*
 * Makes Material 3's indeterminate CircularProgressIndicator callable from Java, where Color
 * arrives as a long, Dp as a float and StrokeCap as an int.
 */
package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/** The spinning Material progress indicator, callable from Java with plain JVM types. */
object Progress {
    /**
     * The defaults mask picks, in parameter order, which values fall back to Modifier or
     * ProgressIndicatorDefaults; a mask of 24 sets bits 3 and 4, so only trackColor and strokeCap
     * take defaults.
     */
    @JvmStatic
    @JvmName("circular")
    @Composable
    fun circular(
        modifier: Modifier = Modifier,
        color: Color = ProgressIndicatorDefaults.circularColor,
        strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
        trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
        strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    ) {
        CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)
    }
}
