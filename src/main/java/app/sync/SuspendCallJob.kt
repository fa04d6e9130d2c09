package app.sync

import app.ui.ChannelViewModel

/**
 * Looks up the group to fall back to.
 */
internal suspend fun ChannelViewModel.runSuspendCall(): String? = resolveFallbackGroup()
