package M2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restore form's helpers under the name its restart lambdas use.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** The form's button, given its label, whether it is enabled, its test tag and its action. */
    public static void showActionButton(String label, boolean enabled, String tag, Function0 onClick, Composer composer, int changed) {
        app.common.AppHelpers.FormButton(label, enabled, tag, onClick, composer, changed);
    }

    /** Send and resend of the code: AppHelpers.requestCode with the form's states. */
    @SuppressWarnings("unchecked")
    public static void sendCode(boolean codeSent, long secondsLeft, CoroutineScope scope, MutableState sending, MutableState sentEmail, MutableState email, MutableState errorMessage, MutableState infoMessage, Function2 onSendCode, MutableState code, MutableLongState now, MutableLongState resendAt) {
        app.common.AppHelpers.requestCode(codeSent, secondsLeft, scope, sending, sentEmail, email, errorMessage, infoMessage, onSendCode, code, now, resendAt);
    }
}
