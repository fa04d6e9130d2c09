/*
 * Refreshes the source silently and counts stored channels and movies on the IO dispatcher to
 * decide whether the provider loaded enough to restart. If a restart was requested but nothing
 * usable loaded, it clears the provider first. It then marks the sync status finished, emits a
 * notice describing the outcome, and clears and republishes the busy flag.
 */
package app.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ProviderReloadAction(
    val owner: ChannelViewModel,
    val restartOnSuccess: Boolean,
    val providerName: String
) : suspend (CoroutineScope) -> Unit {
    /** The form the source switcher launches it in; the continuation is the launcher's own. */
    constructor(
        owner: ChannelViewModel,
        restartOnSuccess: Boolean,
        providerName: String,
        completion: Continuation<*>?,
    ) : this(owner, restartOnSuccess, providerName)

    override suspend fun invoke(scope: CoroutineScope) {
        val ready = owner.refreshSource(
            waitForLoad = false,
            silentProgress = true
        )

        // The check short-circuits, so for a source that is not ready the channel count is never
        // queried and hasChannels is false.
        val hasChannels = ready && withContext(Dispatchers.IO) { owner.channelDao.countLiveChannels() > 0 }
        // Movies and series are checked even when the source did not report ready.
        val hasVod = withContext(Dispatchers.IO) { owner.vodDao.countItems() > 0 }
        // A restart needs a ready source plus channels or movies: for example, a ready source with
        // 0 channels and 5 titles still restarts.
        val willRestart = ready && (hasChannels || hasVod)

        // When a restart was asked for but will not happen, the provider is cleared and busy is
        // released before the status update.
        if (!willRestart && restartOnSuccess) {
            owner.liveCountState.value = true
            owner.clearProvider()
            owner.busy = false
            owner.publishBusy()
        }

        owner.syncStatus.update {
            it.copy(
                RefreshPhase.Finished,
                "Finished",
                RefreshPhase.Finished,
                "Finished",
                if (willRestart) {
                    "Provider loaded. Restarting SluiceBox."
                } else {
                    null
                }
            )
        }
        // Movies and series are mentioned only when channels were also found. With movies alone,
        // the text reads "No channels found".
        val summary = providerName + when {
            hasChannels && hasVod -> " is active. Playlist, EPG, movies, and series refresh finished."
            hasChannels -> " is active. Playlist and EPG refresh finished."
            else -> " is active. Refresh finished. No channels found."
        }
        owner.notices.emit(
            if (willRestart) {
                RefreshNotice(summary + " Restarting SluiceBox to load the new provider.", true)
            } else {
                RefreshNotice(
                    providerName + " could not load any playable content. Check the provider details and try again.",
                    false
                )
            }
        )
        owner.busy = false
        owner.publishBusy()
    }
}
