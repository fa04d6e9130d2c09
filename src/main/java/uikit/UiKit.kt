package uikit

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Layout helpers for the forms and dialogs. */
object UiKit {
    /** Constraints from the given bounds, packed as Compose passes them. */
    @JvmStatic
    fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        ConstraintPacking.pack(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic
    @JvmName("withHeight")
    fun withHeight(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
}
