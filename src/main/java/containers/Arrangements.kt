package containers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy under the name the device registration screen calls; the space is in dp. */
object Arrangements {
    @JvmStatic
    fun spacedBy(space: Float): ArrangementSpacing = ArrangementSpacing(Arrangement.spacedBy(space.dp))
}
