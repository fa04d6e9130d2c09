package B

import S2.d_2
import androidx.work.impl.constraints.ConstraintListener

/**
 * The close action of a constraint-tracking channel, chosen by kind. Kind 11 removes the listener
 * (second) from the tracker of the controller (first), as ConstraintController.track does when
 * its channel closes.
 */
class DispatchLambda(private val first: Any?, private val kind: Int, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> {
                @Suppress("UNCHECKED_CAST")
                (first as d_2<Any?>).a.removeListener(second as ConstraintListener<Any?>)
            }
            else -> throw IllegalArgumentException("Unknown close action kind: $kind")
        }
    }
}
