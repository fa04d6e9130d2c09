/*
 * Clears all data through the view model, then signals that the reset finished.
 */
package app.sync

suspend fun ResetState(viewModel: ChannelViewModel) {
    viewModel.resetAllData()
    viewModel.onResetComplete()
}
