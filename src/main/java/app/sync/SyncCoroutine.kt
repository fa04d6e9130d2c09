package app.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SyncCoroutine(private val repository: ChannelViewModel) : suspend (CoroutineScope) -> Unit {
  /** The form the screen setup launches it in; the continuation is the launcher's own. */
  constructor(repository: ChannelViewModel, completion: Continuation<*>?) : this(repository)

  override suspend fun invoke(scope: CoroutineScope) {
    // Always passes true then false to runSync.
    repository.runSync(true, false)
  }
}
