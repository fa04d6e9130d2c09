/*
 * Runs the update check loop only while the activity is resumed. repeatOnLifecycle starts a fresh
 * UpdateCheckLoop each time the activity reaches RESUMED and cancels it when the activity drops
 * below that state. Any scope passed to invoke is ignored.
 */
package app.update

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleUpdateLauncher(
    private val context: ComponentActivity,
    private val repository: UpdateRepository,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // MainActivity launches it as a coroutine block; the continuation it passes is not used.
    constructor(context: ComponentActivity, repository: UpdateRepository, continuation: kotlin.coroutines.Continuation<*>?) :
        this(context, repository)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        context.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Passing the repeatOnLifecycle scope makes the loop's isActive check end when the
            // activity pauses.
            UpdateCheckLoop(context, repository).run(this)
        }
    }
}
