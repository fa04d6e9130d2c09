@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.Offset as UiOffset

/** Offset arithmetic on packed offsets, under the names the compiled-style files use. */
object Offset {
    @JvmField
    val ZERO: Long = UiOffset.Zero.packedValue

    @JvmField
    val Unspecified: Long = UiOffset.Unspecified.packedValue

    @JvmStatic
    fun plus(first: Long, second: Long): Long = (UiOffset(first) + UiOffset(second)).packedValue

    @JvmStatic
    fun minus(first: Long, second: Long): Long = (UiOffset(first) - UiOffset(second)).packedValue

    @JvmStatic
    fun times(offset: Long, factor: Float): Long = (UiOffset(offset) * factor).packedValue

    @JvmStatic
    fun getX(offset: Long): Float = UiOffset(offset).x

    @JvmStatic
    fun getY(offset: Long): Float = UiOffset(offset).y

    /** The boxed Offset object that generic code (states, lambdas) holds. */
    @JvmStatic
    @JvmName("box")
    fun box(offset: Long): UiOffset? = UiOffset(offset)

    /** The packed value of a boxed Offset object. */
    @JvmStatic
    fun unbox(offset: Any?): Long = (offset as UiOffset).packedValue
}
