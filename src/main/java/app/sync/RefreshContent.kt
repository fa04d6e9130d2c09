/*
 * Runs a manual movies-and-series refresh. It marks the shared refresh state Refreshing and later
 * Finished, then emits an event whose message says whether content was found.
 */
package app.sync

suspend fun ChannelViewModel.refreshContent() {
    var currentState: ManualDataRefreshState
    // This compare-and-set loop retries until the copy is written over an unchanged value, so
    // concurrent changes to other fields are kept.
    do {
        currentState = manualRefreshState.value
    } while (!manualRefreshState.compareAndSet(
            currentState,
            currentState.copy(
                vodSeriesStatus = SettingsStatus.Refreshing,
                vodSeriesMessage = "Refreshing"
            )
        )
    )

    val success = refreshVodAndSeries(true)

    val msg = if (success) "Movies and series refresh finished." else "Movies and series refresh finished. No content found."

    do {
        currentState = manualRefreshState.value
    } while (!manualRefreshState.compareAndSet(
            currentState,
            currentState.copy(
                vodSeriesStatus = SettingsStatus.Finished,
                vodSeriesMessage = "Finished"
            )
        )
    )

    refreshEvents.emit(
        ManualDataRefreshEvent(
            msg,
            false
        )
    )
}
