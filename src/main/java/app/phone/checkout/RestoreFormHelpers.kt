package app.phone.checkout

import androidx.compose.runtime.MutableState
import app.common.AppHelpers

/** Ends a send or verify request's loading state, on every way out of it. */
internal fun AppHelpers.Companion.stopLoading(loadingState: MutableState<Boolean>) {
    loadingState.value = false
}
