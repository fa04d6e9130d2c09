package M2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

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
}
