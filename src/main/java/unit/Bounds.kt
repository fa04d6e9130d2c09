/*
 * Compares two packed sizes by rebuilding each IntSize from its high and low 32 bits.
 */
package unit

import androidx.compose.ui.unit.IntSize

/** Comparison of packed integer sizes. */
object Bounds {
    @JvmStatic
    fun isEqual(first: Long, second: Long): Boolean =
        IntSize((first shr 32).toInt(), first.toInt()) == IntSize((second shr 32).toInt(), second.toInt())
}
