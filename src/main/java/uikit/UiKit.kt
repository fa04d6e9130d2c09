package uikit

import android.content.Context
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.dvr.DvrAndEpgUtils
import device.DeviceState

/** Layout helpers for the forms and dialogs. */
object UiKit {
    /** Constraints from the given bounds, packed as Compose passes them. */
    @JvmStatic
    fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        ConstraintPacking.pack(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic
    @JvmName("withHeight")
    fun withHeight(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    /** The stored programme font mode, CURSIVE when none or an unknown one is stored. */
    @JvmStatic
    fun readDeviceState(context: Context): DeviceState = DvrAndEpgUtils.getProgramFontMode(context)
}
