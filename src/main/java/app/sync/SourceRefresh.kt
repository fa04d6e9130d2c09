/*
 * Forces a refresh of one source by id through the view model.
 */
package app.sync

class SourceRefresh(
    private val viewModel: ChannelViewModel,
    private val sourceId: String,
) {
    suspend fun run() = viewModel.refreshSource(sourceId, force = true)
}
