@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.Offset as UiOffset

/** Offset scaling on packed offsets, under the name the compiled-style files use. */
object PointOffset {
    @JvmStatic
    fun times(offset: Long, factor: Float): Long = (UiOffset(offset) * factor).packedValue
}
