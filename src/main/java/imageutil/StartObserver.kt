package imageutil

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the waiting coroutine when the lifecycle reaches STARTED. */
class StartObserver(private val continuation: Continuation<Unit>) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        continuation.resume(Unit)
    }
}
