package restore

import android.os.SystemClock
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import app.phone.checkout.RestoreStateUpdater
import app.phone.checkout.VerifyCodeAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The pieces of the sign-in / restore-Premium form (AppHelpers.RestorePremiumForm): an email step
// that sends a 6-digit code, then a code step that verifies it.

/**
 * A field's new text: RestoreStateUpdater, kind 0 the email as typed, kind 1 the
 * code, digits only, at most six. Either clears the error.
 */
@Suppress("UNCHECKED_CAST")
fun FieldUpdate(state: MutableState<String>, errorMessage: MutableState<String?>, kind: Int): (String) -> Unit =
    RestoreStateUpdater(state, errorMessage, kind) as (String) -> Unit

/** Moves focus to the step's field once it has been laid out. */
class FocusOnStep(private val focusRequester: FocusRequester) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withFrameNanos { }
        runCatching { focusRequester.requestFocus() }
    }
}

/** Keeps now (elapsedRealtime) current each second until the resend time has passed. */
class ResendTicker(
    private val resendAt: MutableLongState,
    private val now: MutableLongState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        now.longValue = SystemClock.elapsedRealtime()
        while (now.longValue < resendAt.longValue) {
            delay(1_000)
            now.longValue = SystemClock.elapsedRealtime()
        }
    }
}

/** Back: ignored while a request runs; on the code step it returns to the email step, else it cancels. */
class RestoreBackAction(
    private val codeSent: Boolean,
    private val onCancel: () -> Unit,
    private val sending: MutableState<Boolean>,
    private val sentEmail: MutableState<String?>,
    private val code: MutableState<String>,
    private val errorMessage: MutableState<String?>,
    private val infoMessage: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        if (sending.value) return
        if (codeSent) {
            sentEmail.value = null
            code.value = ""
            errorMessage.value = null
            infoMessage.value = null
        } else {
            onCancel()
        }
    }
}

/** The labels of the form's two fields. */
object RestoreLabels {
    val email: @Composable () -> Unit = { Text("Email") }
    val code: @Composable () -> Unit = { Text("6-digit code") }
}

/** Verify: VerifyCodeAction, one request at a time, only for a complete 6-digit code sent to an address. */
@Suppress("UNCHECKED_CAST")
fun VerifyAction(
    scope: CoroutineScope,
    sentEmail: MutableState<String?>,
    sending: MutableState<Boolean>,
    code: MutableState<String>,
    errorMessage: MutableState<String?>,
    infoMessage: MutableState<String?>,
    onVerify: suspend (String, String) -> Any?,
): () -> Unit =
    VerifyCodeAction(scope, sentEmail, sending, code, errorMessage, infoMessage, onVerify as Function3<String, String, Continuation<Any?>, Any?>) as () -> Unit

/**
 * Sends a code to the address. Only a successful send moves the form on: the address is kept, the
 * code field emptied, and resending opens 60 seconds later.
 */
class SendCodeJob(
    private val onSendCode: suspend (String) -> Any?,
    private val address: String,
    private val sentEmail: MutableState<String?>,
    private val code: MutableState<String>,
    private val now: MutableLongState,
    private val resendAt: MutableLongState,
    private val infoMessage: MutableState<String?>,
    private val errorMessage: MutableState<String?>,
    private val sending: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            onSendCode(address)
            sentEmail.value = address
            code.value = ""
            now.longValue = SystemClock.elapsedRealtime()
            resendAt.longValue = now.longValue + 60_000
            infoMessage.value = "Code sent. Check your inbox or spam/junk folder."
        } catch (ex: Exception) {
            if (ex is CancellationException) throw ex
            errorMessage.value = ex.message ?: "We couldn't send the code. Please try again."
        } finally {
            sending.value = false
        }
    }
}
