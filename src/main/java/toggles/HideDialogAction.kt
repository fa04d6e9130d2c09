package toggles

import androidx.compose.runtime.MutableState

/** Hides a dialog by clearing the flag that shows it; kind tells the shared toggles apart. */
class HideDialogAction(private val showState: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        showState.value = false
    }
}
