/*
 * Runs a silent source refresh on the owner without waiting for loading.
 */
package app.sync

class AwaitSourceReady(
    val owner: ChannelViewModel
) {
    suspend operator fun invoke() {
        owner.refreshSource(
            waitForLoad = false,
            silentProgress = true
        )
    }
}
