package geometry

import androidx.compose.ui.unit.IntSize

/** Packs a width and height the way IntSize does (width in the high 32 bits). */
object IntPacking {
    @JvmStatic
    fun pack(width: Int, height: Int): Long {
        val size = IntSize(width, height)
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }
}
