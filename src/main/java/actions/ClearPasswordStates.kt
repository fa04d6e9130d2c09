package actions

import androidx.compose.runtime.MutableState

/**
 * Closes the backup password dialog: forgets the operation, the picked file or Drive backup and
 * the typed password. kind tells the shared dialog actions apart.
 */
class ClearPasswordStates(
    private val operationState: MutableState<Any?>,
    private val uriState: MutableState<Any?>,
    private val driveFileState: MutableState<Any?>,
    private val passwordState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        operationState.value = null
        uriState.value = null
        driveFileState.value = null
        passwordState.value = ""
    }
}
