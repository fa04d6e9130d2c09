package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * A text field's default decoration: it draws the inner text field alone, with nothing around it.
 * DEFAULT is the plain field's (DefaultTheme, composable key 997835932, the key of BasicTextField's
 * own default) and ALTERNATE the core field's (AltTheme, 671295101, CoreTextField's). The library
 * keeps its two objects under hyphenated names that Java cannot reach, so they stand here.
 */
public final class BackupOperation extends Lambda implements Function3 {
    public static final BackupOperation DEFAULT = new BackupOperation();
    public static final BackupOperation ALTERNATE = new BackupOperation();

    private BackupOperation() {
        super(3);
    }

    @Override
    public final Object invoke(Object innerTextField, Object composerObj, Object changedObj) {
        Function2 inner = (Function2) innerTextField;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(inner) ? 4 : 2;
        }
        // Skips only when the inner field is unchanged and the composer allows skipping.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            inner.invoke(composer, changed & 14);
        }
        return Unit.INSTANCE;
    }
}
