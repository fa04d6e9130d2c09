@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.Offset as UiOffset

/** Packed offset parts, comparison and constants, under the names the compiled-style files use. */
object Point {
    @JvmField
    val UNSPECIFIED: Long = UiOffset.Unspecified.packedValue

    @JvmField
    val ORIGIN: Long = UiOffset.Zero.packedValue

    @JvmStatic
    fun xOf(offset: Long): Float = UiOffset(offset).x

    @JvmStatic
    fun yOf(offset: Long): Float = UiOffset(offset).y

    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = UiOffset(first) == UiOffset(second)
}
