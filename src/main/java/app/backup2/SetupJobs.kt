package app.backup2

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.playlist.ProviderType
import app.sync.ChannelViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The setup's import run as a job that the setup actions launch (StreamLoadCoroutine): it runs
 * [PlaylistSourceConnect] with the values given. The trailing continuation is the launcher's and
 * is not used.
 */
class PlaylistSourceConnect(
    private val sourceType: ProviderType,
    private val viewModel: ChannelViewModel,
    private val context: Context,
    private val dismissOnFinish: Boolean,
    private val onFinished: () -> Unit,
    private val loadingState: MutableState<Any?>,
    private val screenState: MutableState<LoadState>,
    private val clientIdState: MutableState<String>,
    private val clientSecretState: MutableState<String>,
    private val refreshTokenState: MutableState<String>,
    private val hostState: MutableState<String>,
    private val portState: MutableState<String>,
    private val apiKeyState: MutableState<String>,
    private val apiSecretState: MutableState<String>,
    private val playlistNameState: MutableState<String>,
    private val errorState: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PlaylistSourceConnect(
            sourceType, viewModel, context, dismissOnFinish, onFinished, loadingState, screenState,
            clientIdState, clientSecretState, refreshTokenState, hostState, portState, apiKeyState,
            apiSecretState, playlistNameState, errorState,
        )
    }
}

/**
 * Loads the value of the next field step into the pending edit (FieldChangeHandler launches it
 * after a step is accepted), through [DriveBackupUpload].
 */
class DriveBackupUpload(
    private val step: FieldStep,
    private val tokenState: MutableState<String>,
    private val refreshState: MutableState<String>,
    private val clientState: MutableState<String>,
    private val secretState: MutableState<String>,
    private val hostState: MutableState<String>,
    private val portState: MutableState<String>,
    private val pathState: MutableState<String>,
    private val keyState: MutableState<String>,
    private val resultState: MutableState<SetupFieldEditState>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DriveBackupUpload(
            step, tokenState, refreshState, clientState, secretState, hostState, portState, pathState,
            keyState, resultState,
        )
    }
}

/**
 * What the demo import reports back (DemoImportJob's onResult): on success [onFinished] runs;
 * on failure the loading mark is cleared and the error page shows.
 */
class DemoStartedCallback(
    private val onFinished: () -> Unit,
    private val loadingState: MutableState<Any?>,
    private val screenState: MutableState<LoadState>,
) : (Boolean, String) -> Unit {
    override fun invoke(succeeded: Boolean, message: String) {
        if (succeeded) {
            onFinished()
        } else {
            loadingState.value = null
            screenState.value = LoadState.ERROR
        }
    }
}

/**
 * The import page's tip rotation as the effect block ImportProgressScreen launches: it runs
 * [SlideRotator] on the tip index. The trailing continuation is the launcher's and is not used.
 */
class SlideRotator(
    private val carousel: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : D4.e_2 {
    /** Called as the effect's block with its scope and continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun a0(p1: Any?, p2: Any?): Any? {
        val rotate: suspend () -> Unit = { SlideRotator(carousel) }
        return (rotate as (Continuation<Unit>) -> Any?).invoke(p2 as Continuation<Unit>)
    }
}
