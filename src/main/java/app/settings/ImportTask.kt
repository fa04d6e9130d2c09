/*
 * Imports a playlist source built from form state, then writes the outcome back into that state.
 * On success it clears loading, reloads tracks, resets the form fields, clears syncState and calls
 * onFinished. On failure it clears loading and sets errorText to a localized message chosen by
 * provider type and, for XTREAM, by text found in the exception chain.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import app.playlist.PlaylistConfig
import app.playlist.PlaylistSourceProfile
import dev.sluice.sluicebox.R
import app.playlist.PlaylistSourceDraft
import app.playlist.ProviderType
import app.sync.ChannelViewModel
import kotlinx.coroutines.CoroutineScope

private class ImportTask(
    private val repository: ChannelViewModel,
    private val source: PlaylistConfig?,
    private val allowCache: Boolean,
    private val nameValue: MutableState<Any?>,
    private val nameOverride: MutableState<String>,
    private val defaultName: String,
    private val urlValue: MutableState<String>,
    private val onFinished: () -> Unit,
    private val loading: MutableState<Boolean>,
    private val tracks: MutableState<List<PlaylistSourceProfile>?>,
    private val statusFlow: MutableState<ProviderType>,
    private val kind: MutableState<String>,
    private val description: MutableState<String>,
    private val artwork: MutableState<String>,
    private val count: MutableState<String>,
    private val sourceId: MutableState<String>,
    private val progress: MutableState<String>,
    private val pendingItems: MutableState<String>,
    private val errorText: MutableState<Any?>,
    private val syncState: MutableState<Boolean>,
    private val context: Context,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The name falls back to defaultName when nameOverride is blank, e.g. "  "; nameValue is
        // cast to String?, so any other non-null type throws ClassCastException.
        val draft = PlaylistSourceDraft(
            nameValue.value as String?,
            nameOverride.value.takeIf { it.isNotBlank() } ?: defaultName,
            source,
            urlValue.value,
            0
        )

        // Exactly one of the two handlers below runs; the imported value itself is ignored.
        repository.importPlaylist(draft, allowCache, forceRemote = true)
            .onSuccess { _ ->
                loading.value = false
                // tracks is refreshed from the repository before the fields are reset and
                // onFinished is called.
                tracks.value = repository.loadTracks()
                resetFields(
                    nameValue,
                    statusFlow,
                    nameOverride,
                    kind,
                    description,
                    artwork,
                    count,
                    sourceId,
                    urlValue,
                    progress,
                    pendingItems,
                    errorText
                )
                syncState.value = false
                onFinished()
            }.onFailure { throwable ->
                loading.value = false
                val type = statusFlow.value
                // Class names and messages of the whole cause chain, matched below.
                val raw = generateSequence(throwable) { it.cause }
                    .joinToString(" ") { it.javaClass.simpleName + " " + (it.message ?: "") }
                    .lowercase()

                // Only XTREAM tells causes apart; the text is lowercased, so matching ignores
                // case, and the first matching branch wins.
                errorText.value = when (type) {
                    ProviderType.XTREAM -> when {
                        // A chain containing PlaylistSourceAuthenticationException gets the
                        // invalid-credentials message even if a network exception appears further
                        // down.
                        raw.contains("playlistsourceauthenticationexception") ->
                            context.getString(R.string.dropbox_error_invalid_creds)

                        raw.contains("playlistsourceimportexception") ->
                            context.getString(R.string.dropbox_error_unknown)

                        // A java.net.UnknownHostException cause yields "unknownhostexception",
                        // which contains "unknownhost" and so maps to the network message.
                        raw.contains("playlistsourceendpointexception") ||
                                raw.contains("unknownhost") ||
                                raw.contains("failed to connect") ||
                                raw.contains("unable to resolve") ||
                                raw.contains("no address associated") ||
                                raw.contains("connectexception") ||
                                raw.contains("sockettimeoutexception") ->
                            context.getString(R.string.dropbox_error_network)

                        else ->
                            context.getString(R.string.dropbox_error_unknown)
                    }

                    // URL and local-file imports show the same message, whatever the cause.
                    ProviderType.M3U_URL -> context.getString(R.string.add_m3u_error)

                    ProviderType.LOCAL_FILE -> context.getString(R.string.add_m3u_error)

                    ProviderType.DEMO -> context.getString(2131689704)
                }
            }
    }
}
