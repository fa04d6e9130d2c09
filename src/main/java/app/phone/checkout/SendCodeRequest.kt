/*
 * Sends a code to the email; on success records the email, clears the code input, stamps the send
 * time with a resend deadline and shows a success message, else shows an error.
 */
package app.phone.checkout

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import android.os.SystemClock
import app.common.AppHelpers
import java.util.concurrent.CancellationException

private data class SendCodeRequest(
    val sender: suspend (String) -> Unit,
    val email: String,
    val emailState: MutableState<String>,
    val codeState: MutableState<String>,
    val sentAt: MutableLongState,
    val resendDeadline: MutableLongState,
    val successMessage: MutableState<String?>,
    val errorMessage: MutableState<String?>,
    val loadingState: MutableState<Boolean>
) {
    suspend fun run()
    // Requests a one-time verification code by sending it and updating UI status flags.
    {
        try {
            sender(email)
            emailState.value = email
            codeState.value = ""
            sentAt.value = SystemClock.elapsedRealtime()
            // Example: sentAt 120000 gives a resend deadline of 180000 ms on the elapsed-realtime
            // clock.
            resendDeadline.value = sentAt.value + 60_000
            successMessage.value = "Code sent. Check your inbox or spam/junk folder."
        } catch (ex: Exception) {
            // Cancellation is rethrown so the coroutine stops rather than showing an error.
            if (ex is CancellationException) throw ex
            errorMessage.value = ex.message
                ?: "We couldn't send the code. Please try again."
        } finally {
            // Loading stops on success, failure and cancellation alike.
            AppHelpers.stopLoading(loadingState)
        }
    }
}
