@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Packed size parts and the unspecified size, under the names the compiled-style files use. */
object SizeUtils {
    @JvmField
    val UNSPECIFIED: Long = Size.Unspecified.packedValue

    @JvmStatic
    fun width(size: Long): Float = Size(size).width

    @JvmStatic
    fun height(size: Long): Float = Size(size).height

    @JvmStatic
    fun minDimension(size: Long): Float = Size(size).minDimension

    /** The packed size of the area a draw scope draws in. */
    @JvmStatic
    fun sizeOf(scope: DrawScope): Long = scope.size.packedValue

    /** The boxed Size object that a state holds. */
    @JvmStatic
    @JvmName("box")
    fun box(size: Long): Size? = Size(size)

    /** The packed value of a boxed Size object. */
    @JvmStatic
    fun unbox(size: Any?): Long = (size as Size).packedValue
}
