@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.geometry

import androidx.compose.ui.geometry.Size

/** The smaller side of a packed size. */
object SizeUtils {
    @JvmStatic
    fun minDimension(size: Long): Float = Size(size).minDimension
}
