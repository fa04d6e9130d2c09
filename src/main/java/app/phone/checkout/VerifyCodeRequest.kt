package app.phone.checkout

import androidx.compose.runtime.MutableState
import app.common.AppHelpers
import java.util.concurrent.CancellationException

private data class VerifyCodeRequest(
    val verifier: suspend (String, String) -> Unit,
    val email: String,
    val codeInput: MutableState<String>,
    val errorState: MutableState<String?>,
    val loadingState: MutableState<Boolean>
) {
    suspend fun run()
    // Confirms the code with the verification endpoint and updates the error banner if needed.
    {
        try {
            verifier(email, codeInput.value)
        } catch (ex: Exception) {
            // Cancellation is rethrown; any other failure shows its own message, or the fallback
            // text when the message is null.
            if (ex is CancellationException) throw ex
            errorState.value = ex.message
                ?: "We couldn't verify the code. Check it and try again."
        } finally {
            // Runs on success, failure and cancellation, so loading is cleared on every exit path.
            AppHelpers.stopLoading(loadingState)
        }
    }
}
