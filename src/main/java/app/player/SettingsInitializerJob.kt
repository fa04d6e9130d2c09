package app.player

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block that MainActivity launches in PlaybackSafety.scope at start: it runs
 * initializeSettings with the application context. The continuation argument is the one the
 * launching code passes (null); the coroutine machinery supplies its own.
 */
class SettingsInitializer(
    private val appContext: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        initializeSettings(appContext)
    }
}
