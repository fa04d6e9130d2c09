/*
 * Checks on the IO dispatcher whether the provider has any live groups, then passes the result to
 * the listener.
 */
package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProviderContentSignal(
    val listener: (Boolean) -> Unit,
    val owner: ChannelViewModel,
    val providerName: String
) {
    suspend operator fun invoke() {
        val hasContent = withContext(Dispatchers.IO) { ProviderHasContent(providerName, owner)() }
        listener(hasContent)
    }
}
