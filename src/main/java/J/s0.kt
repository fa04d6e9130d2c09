package J

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The part of a recomposer that the apply observer in app.ui2.DispatchLambda reaches (the library keeps
 * it private): its lock b, its state r_3, the pending invalidations g and the continuation waiting for work.
 */
class s0 {
    @JvmField val b = Any()
    @JvmField val r_3 = MutableStateFlow(Recomposer.State.Inactive)
    @JvmField val g = LinkedHashSet<Any?>()
    @JvmField var workContinuation: CancellableContinuation<Unit>? = null

    /** Hands over the continuation waiting for work once invalidations are pending; called under b. */
    fun x(): CancellableContinuation<Unit>? =
        if (g.isEmpty()) null else workContinuation.also { workContinuation = null }
}
