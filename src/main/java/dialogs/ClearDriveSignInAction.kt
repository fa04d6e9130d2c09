package dialogs

import androidx.compose.runtime.MutableState

/** Closes the Drive sign-in dialog and forgets its result; kind tells the shared dialog actions apart. */
class ClearDriveSignInAction(
    private val showState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        showState.value = false
        resultState.value = null
    }
}
