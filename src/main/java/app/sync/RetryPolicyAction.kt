/*
 * Fetches the given channels over the window's start and end through the view model.
 */
package app.sync

class RetryPolicyAction(
    private val vm: ChannelViewModel,
    private val channels: List<Any>,
    private val window: TimeWindow
) {
    suspend fun run() =
        vm.fetchRange(channels, window.start, window.end)
}
