/*
 * Reads the min and max width and height from layout constraints packed into a Long, by wrapping
 * the Long back into Constraints.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.ui.unit.Constraints

/** The bounds held in packed layout constraints. */
object ConstraintsBits {
    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    /**
     * An unbounded side gives Constraints.Infinity, so check for it before using the result as a
     * size.
     */
    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}
