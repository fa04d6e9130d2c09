package Layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Spaced arrangements under the name the compiled layouts use; spaces are in dp. */
object Arrangements {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
