package app.state

import B.DispatchLambda

import S2.d_2

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Registers a listener on the owner's tracker (ConstraintTracker.addListener: the first listener
 * reads the current state and starts tracking). The channel then stays open until it is closed.
 */
suspend fun StateCollector(owner: d_2<*>, scope: ProducerScope<Any?>) {
    val listener = ConstraintChangeListener(owner, scope)
    val tracker = owner.a
    tracker.addListener(listener)
    scope.awaitClose(DispatchLambda(owner, 11, listener))
}
