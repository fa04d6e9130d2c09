package app.ui2

import java.util.concurrent.atomic.AtomicReference

/**
 * The part of a snapshot state observer that the apply observer in app.ui2.DispatchLambda reaches (the
 * library keeps it private): the change sets waiting (b: a set, or a list of sets) and the executor (a)
 * that runs the notification, which hands each waiting set to onChanged.
 */
class ChangeSetNotifier(@JvmField val a: Executor, private val onChanged: (Set<*>) -> Unit) {
    fun interface Executor {
        fun j(command: () -> Unit)
    }

    @JvmField val b = AtomicReference<Any?>(null)

    /** Hands every waiting change set to onChanged. */
    fun sendNotifications() {
        when (val pending = b.getAndSet(null)) {
            is Set<*> -> onChanged(pending)
            is List<*> -> pending.forEach { onChanged(it as Set<*>) }
        }
    }

    companion object {
        /** Whether change sets are waiting. */
        @JvmStatic
        fun a(observer: ChangeSetNotifier): Boolean = observer.b.get() != null
    }
}
