/*
 * Composable content run for a preview; unless the skip test below passes, it calls
 * AppUtilsKt.viewModelBootstrap with 0 and the current composer.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import Preconditions.LambdaImpl;
import app.util.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContentLambda extends LambdaImpl implements Function2 {
    /**
     * The one shared instance; 2 matches the composer and changed-flags parameters of invoke.
     */
    public static final PreviewContentLambda INSTANCE = new PreviewContentLambda(2);

    public PreviewContentLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip the content when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the bits in 0xb are compared: a changed value of 3 gives 3 & 0xb = 3, not 2, so
            // it lands here even when the composer allows skipping.
            AppUtilsKt.viewModelBootstrap(0, composer);
        }
        return Unit.INSTANCE;
    }
}
