/*
 * Runs a forced update check on a new UpdateRepository and publishes the result to
 * installStateFlow. It reports the outcome through log. InstallStateException messages are logged
 * as given, other failures get a connection message, and cancellation is rethrown.
 */
package app.update

import androidx.activity.ComponentActivity

import java.util.concurrent.CancellationException

class UpdateCheckTask(
    private val log: (String) -> Unit,
    private val context: ComponentActivity,
) {
    suspend fun run() {
        log("Checking for updates…")
        try {
            val update = UpdateRepository(context).checkForUpdate(
                force = true
            )
            // A null result clears any earlier offer. On a failed check, the flow keeps its
            // previous value.
            UpdateState.installStateFlow.value = update
            log(if (update == null) "SluiceBox is up to date." else "Update ready. Choose Update now to install.")
        } catch (error: CancellationException) {
            throw error
        } catch (error: InstallStateException) {
            log(error.message.orEmpty())
        } catch (_: Exception) {
            log("Could not check for updates. Check your connection and try again.")
        }
    }
}
