/*
 * Loads program rows for the given channels over one time window on the IO dispatcher, then
 * publishes them only if the view model's center has not moved in the meantime.
 */
package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LazyRowsCoroutine(
  private val centerMs: Long,
  private val repository: ChannelViewModel,
  private val startMs: Long,
  private val endMs: Long,
  private val channelCount: Int,
  private val channels: List<app.channel.ChannelTimeline>
) {
  suspend fun invoke() {
    val currentRows = withContext(Dispatchers.IO) {
      repository.loadRows(channels, startMs, endMs)
    }
    // A different center means these rows are stale, so they are dropped without updating
    // anything.
    if (centerMs != repository.currentCenterMs) return
    repository.updateRows(currentRows)
    // Keys are marked loaded only when the window still matches. They are the union of the new
    // rows' keys and those in currentRows.
    if (startMs == repository.windowStartMs && endMs == repository.windowEndMs) {
      repository.loadedKeys.addAll(
        currentRows.map { ChannelViewModel.keyOf(it.channel) }.toSet()
          .union(repository.currentRows.value.map { ChannelViewModel.keyOf(it.channel) }.toSet())
      )
    }
    android.util.Log.d("EpgPerf", "EPG_LAZY_ROWS_MS profile=${repository.analyticsContext.value.name} center=$channelCount channels=${channels.size}")
  }
}
