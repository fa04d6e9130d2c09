/*
 * Suspending wrapper that runs the view model's confirm step when invoked.
 */
package app.sync

class ConfirmCoroutine(private val repository: ChannelViewModel) {
  suspend fun invoke() = repository.confirm()
}
