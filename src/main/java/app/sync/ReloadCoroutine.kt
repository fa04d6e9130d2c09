/*
 * Suspending wrapper that runs the view model's reload when invoked.
 */
package app.sync

class ReloadCoroutine(private val repository: ChannelViewModel) {
  suspend fun invoke() = repository.reload()
}
