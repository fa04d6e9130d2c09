/*
 * Opens the view model's first URL on the main thread, and does nothing if that URL is null or
 * blank.
 */
package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchUrlAction(
    private val vm: ChannelViewModel
) {
    suspend fun run() {
        val url = vm.firstUrl() ?: return
        if (url.isBlank()) return

        withContext(Dispatchers.Main.immediate) {
            openUrl(url)
        }
    }

    private fun openUrl(url: String) {
        vm.open(url)
    }
}
