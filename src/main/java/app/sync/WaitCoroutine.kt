/*
 * Returns the program count from the view model's program repository.
 */
package app.sync

class WaitCoroutine(private val repository: ChannelViewModel) {
  suspend fun invoke(): Int = repository.programRepository.programCount()
}
