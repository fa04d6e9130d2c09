package painting

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter

/**
 * A Painter for the Java painters: the library names its intrinsic size with a value-class suffix
 * that Java cannot override, so a painter gives it here packed, from getIntrinsicSize.
 */
abstract class PainterBase : Painter() {
    abstract fun getIntrinsicSize(): Long

    override val intrinsicSize: Size
        get() {
            val packed = getIntrinsicSize()
            return Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        }
}
