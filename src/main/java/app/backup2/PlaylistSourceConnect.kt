/*
 * Builds a playlist configuration for the chosen provider type from the setup form's states,
 * imports it through the view model, and on failure turns the error chain into a user-facing
 * message. The demo type takes a separate path through startDemo, with a callback that carries the
 * finish handler and both screen states. Before an import, an active session is flagged off and
 * closed. Success calls onFinished. Failure sets errorState, clears loadingState and switches the
 * screen to ERROR.
 */
package app.backup2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.playlist.DemoPlaylistConfig
import app.playlist.LocalFilePlaylistConfig
import app.playlist.M3uXmltvPlaylistConfig
import app.playlist.PlaylistConfig
import app.playlist.PlaylistSourceCapabilities
import app.playlist.PlaylistSourceDraft
import app.playlist.ProviderType
import app.playlist.XtreamPlaylistConfig
import app.sync.ChannelViewModel
import app.sync.importPlaylistSource
import app.sync.startDemo
import dev.sluice.sluicebox.R

suspend fun PlaylistSourceConnect(
    sourceType: ProviderType,
    viewModel: ChannelViewModel,
    context: Context,
    dismissOnFinish: Boolean,
    onFinished: () -> Unit,
    loadingState: MutableState<Any?>,
    screenState: MutableState<LoadState>,
    clientIdState: MutableState<String>,
    clientSecretState: MutableState<String>,
    refreshTokenState: MutableState<String>,
    hostState: MutableState<String>,
    portState: MutableState<String>,
    apiKeyState: MutableState<String>,
    apiSecretState: MutableState<String>,
    playlistNameState: MutableState<String>,
    errorState: MutableState<String>
) {
    // Demo returns here, so the DEMO branches further down never run; they only keep each when
    // exhaustive so that config and title are definitely assigned.
    if (sourceType == ProviderType.DEMO) {
        viewModel.startDemo(DemoStartedCallback(onFinished, loadingState, screenState))
        return
    }

    val config: PlaylistConfig
    val title: String

    // Each type reads only its own form fields: XTREAM reads three, M3U_URL and LOCAL_FILE read
    // two each, and the rest are ignored.
    when (sourceType) {
        ProviderType.DEMO -> {
            config = DemoPlaylistConfig.INSTANCE
            title = context.getString(R.string.demo)
        }

        ProviderType.XTREAM -> {
            config = XtreamPlaylistConfig(
                clientIdState.value,
                clientSecretState.value,
                refreshTokenState.value
            )
            title = context.getString(R.string.xtream)
        }

        ProviderType.M3U_URL -> {
            config = M3uXmltvPlaylistConfig(hostState.value, portState.value)
            title = context.getString(R.string.m3u)
        }

        ProviderType.LOCAL_FILE -> {
            config = LocalFilePlaylistConfig(apiKeyState.value, apiSecretState.value)
            title = context.getString(R.string.local)
        }
    }

    // The flag is cleared before closeSession, and both happen only when a session was active.
    if (viewModel.sessionActive.value) {
        viewModel.sessionActive.value = false
        viewModel.closeSession()
    }

    val importDraft = PlaylistSourceDraft(
        null, title,
        config,
        playlistNameState.value, null as PlaylistSourceCapabilities?
    )
    val importResult = viewModel.importPlaylistSource(importDraft, dismissOnFinish, true)
    if (importResult.isSuccess) {
        onFinished()
    }

    // Follows the cause chain with UNWRAP_CAUSE until it returns null, formats each throwable with
    // FORMAT_ERROR, and lowercases the joined text so the checks below match regardless of case.
    importResult.exceptionOrNull()?.let { rawError ->
        val summary = generateSequence(rawError) { ContentTransitions.UNWRAP_CAUSE.invoke(it) as Throwable? }
            .joinToString(separator = " ") { ContentTransitions.FORMAT_ERROR.invoke(it) as CharSequence }
            .lowercase()

        val message = when (sourceType) {
            ProviderType.XTREAM -> when {
                summary.contains("playlistsourceauthenticationexception") -> context.getString(R.string.auth_failed)
                // For XTREAM, an authentication exception anywhere in the chain takes priority.
                // Connection wording counts only if no import exception appears, so a chain naming
                // both an endpoint exception and an import exception yields import_failed.
                !summary.contains("playlistsourceimportexception") && (
                        summary.contains("playlistsourceendpointexception") ||
                        summary.contains("unknownhost") ||
                        summary.contains("failed to connect") ||
                        summary.contains("unable to resolve") ||
                        summary.contains("no address associated")) -> context.getString(R.string.cant_connect)

                else -> context.getString(R.string.import_failed)
            }

            // M3U and local-file failures always show cant_find, whatever the cause.
            ProviderType.M3U_URL, ProviderType.LOCAL_FILE -> context.getString(R.string.cant_find)
            ProviderType.DEMO -> context.getString(R.string.add_demo)
        }

        // These three writes happen only on failure; on success, onFinished is the only effect.
        errorState.value = message
        loadingState.value = null
        screenState.value = LoadState.ERROR
    }
}
