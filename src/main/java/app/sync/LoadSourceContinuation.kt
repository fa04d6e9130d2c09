/*
 * Loads a group's channels by calling loadGroupChannels with false.
 */
package app.sync

private suspend fun ChannelViewModel.loadGroup(group: String) = loadGroupChannels(group, false)
