@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.Offset as UiOffset

/** Packed offset parts and the zero offset, under the names the compiled-style files use. */
object PackedOffset {
    @JvmField
    val ZERO: Long = UiOffset.Zero.packedValue

    @JvmStatic
    fun getX(offset: Long): Float = UiOffset(offset).x

    @JvmStatic
    fun getY(offset: Long): Float = UiOffset(offset).y
}
