/*
 * Clears all data through the view model, then signals that the reset finished.
 */
package app.sync

suspend fun StopSync(self: ChannelViewModel) {
    self.resetAllData()
    self.onResetComplete()
}
