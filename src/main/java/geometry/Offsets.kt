@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.Offset as UiOffset

/** The zero offset and offset packing, under the names the compiled-style files use. */
object Offsets {
    @JvmField
    val origin: Long = UiOffset.Zero.packedValue

    @JvmStatic
    fun pack(x: Float, y: Float): Long = UiOffset(x, y).packedValue
}
