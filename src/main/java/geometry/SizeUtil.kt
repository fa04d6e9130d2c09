@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.Size

/** The width of a packed size, under the name the compiled-style files use. */
object SizeUtil {
    @JvmStatic
    fun width(size: Long): Float = Size(size).width
}
