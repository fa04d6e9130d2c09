package app.phone.checkout

import androidx.compose.runtime.MutableState
import app.common.AppHelpers
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal data class VerifyCodeRequest(
    val verifier: suspend (String, String) -> Unit,
    val email: String,
    val codeInput: MutableState<String>,
    val errorState: MutableState<String?>,
    val loadingState: MutableState<Boolean>
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    /** The form compiled-style code launches: the trailing continuation is the launch's own. */
    constructor(
        verifier: suspend (String, String) -> Unit,
        email: String,
        codeInput: MutableState<String>,
        errorState: MutableState<String?>,
        loadingState: MutableState<Boolean>,
        completion: Continuation<*>?,
    ) : this(verifier, email, codeInput, errorState, loadingState)

    /** The launched coroutine's body: runs [run] on the launch's continuation. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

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
