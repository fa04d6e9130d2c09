/*
 * Restarts the closable dialog's composition: the Compose runtime calls invoke with a composer,
 * and the dialog is composed again with the close callback and changed flags saved when it was
 * first composed.
 */
package dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.dvr.DvrAndEpgUtils;
import kotlin.Unit;
import functions.NoArgFunction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Recomposes a dialog with the callback and changed flags of its first composition; kind 0 is closableDialog. */
public final class RestartLambda extends Lambda implements Function2 {
    public final NoArgFunction onClose;
    public final int changed;
    public final int kind;

    public RestartLambda(NoArgFunction onClose, int changed, int kind) {
        super(2);
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is set on the saved flags before updateChangedFlags, so the restarted call
        // is forced to run again instead of being skipped as unchanged.
        DvrAndEpgUtils.closableDialog(this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
