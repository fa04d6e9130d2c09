/*
 * After a 180 ms delay, reads the value of the field named by step.key from the given states
 * through getFieldValue, and publishes it with the step as a SetupFieldEditState.
 */
package app.backup2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun DriveBackupUpload(
    step: FieldStep,
    tokenState: MutableState<String>,
    refreshState: MutableState<String>,
    clientState: MutableState<String>,
    secretState: MutableState<String>,
    hostState: MutableState<String>,
    portState: MutableState<String>,
    pathState: MutableState<String>,
    keyState: MutableState<String>,
    resultState: MutableState<SetupFieldEditState>
) {
    // The delay comes before the read, so the value captured is whatever the states hold once the
    // pause ends.
    delay(180L)
    val fieldValue = getFieldValue(
        tokenState = tokenState,
        refreshState = refreshState,
        clientState = clientState,
        secretState = secretState,
        hostState = hostState,
        portState = portState,
        pathState = pathState,
        keyState = keyState,
        fieldKey = step.key
    )
    resultState.value = SetupFieldEditState(step, fieldValue)
}
