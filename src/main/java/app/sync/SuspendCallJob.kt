package app.sync

import app.sync.ChannelViewModel

/**
 * Looks up the group to fall back to.
 */
internal suspend fun ChannelViewModel.runSuspendCall(): String? = resolveFallbackGroup()
