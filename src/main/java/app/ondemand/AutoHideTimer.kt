/*
 * Suspends five seconds, then hides the view and clears visibilityState, but only if it was
 * active, visible and enabled on entry.
 */
package app.ondemand

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class AutoHideTimer(
    private val isActive: MutableState<Boolean>,
    private val isVisible: MutableState<Boolean>,
    private val isEnabled: MutableState<Boolean>,
    private val visibilityState: MutableState<Any?>
) {
    suspend operator fun invoke() {
        if (!EpgUtils.readFlag2(isActive) || !isVisible.value || !isEnabled.value) {
            return
        }
        delay(5000L)
        // Rechecked because either flag may change during the wait; visibility itself is not
        // rechecked.
        if (EpgUtils.readFlag2(isActive) && isEnabled.value) {
            isVisible.value = false
            visibilityState.value = null
        }
    }
}
