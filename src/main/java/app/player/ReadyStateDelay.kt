package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun markReadyAfterDelay(
    owner: PlayerHolder,
    flagState: MutableState<Boolean>,
) {
    // After 520 ms the flag is set first. The release callback runs last and is skipped when null.
    delay(520)
    flagState.value = true
    owner.pendingRelease = true
    owner.releaseCallback?.invoke()
}
