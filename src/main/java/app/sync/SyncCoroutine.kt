package app.sync

class SyncCoroutine(private val repository: ChannelViewModel) {
  suspend fun invoke() {
    // Always passes true then false to runSync.
    repository.runSync(true, false)
  }
}
