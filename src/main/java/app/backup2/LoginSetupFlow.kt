/*
 * Unless skipSetup is true, moves loginState to LETS_SETUP after 5.1 s and to LOGIN_TYPE 5 s after
 * that.
 */
package app.backup2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun LoginSetupFlow(skipSetup: Boolean, loginState: MutableState<LoadState>) {
    if (skipSetup) return
    delay(5100L)
    loginState.value = LoadState.LETS_SETUP
    delay(5000L)
    loginState.value = LoadState.LOGIN_TYPE
}
