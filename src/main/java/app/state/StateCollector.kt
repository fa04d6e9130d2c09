package app.state

import B.DispatchLambda

import M2.r_2

import S2.b_2
import S2.d_2

import T2.h_2

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Registers a listener on the owner's tracker. The first listener reads the current state and
 * starts tracking. The channel then stays open until it is closed.
 */
suspend fun StateCollector(owner: d_2<*>, scope: ProducerScope<Any?>) {
    // Adding the listener and the first-listener setup run under the tracker's lock, so only the
    // listener that makes the set size one reads the state and starts tracking.
    val listener = b_2(owner, scope)
    val tracker = owner.a
    synchronized(tracker.c) {
        // A listener already in the set is not sent the current state again.
        if (tracker.d.add(listener)) {
            if (tracker.d.size == 1) {
                tracker.e = tracker.a()
                r_2.d().a(h_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                tracker.c()
            }
            listener.a(tracker.e)
        }
    }
    scope.awaitClose(DispatchLambda(owner, 11, listener))
}
