package foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** Arrangements that space children by a gap in dp. */
object Arrangements {
    @JvmStatic
    @JvmName("spacedBy")
    fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
}
