/*
 * Recomposition callback that calls AppUtilsKt.themeIconContainer again with the spacing, changed
 * flags and defaults captured when it was built; the changed value passed to invoke is read but
 * not used.
 */
package app.ui2;

import Attributes.ComposeUtils;
import androidx.compose.runtime.Composer;
import Preconditions.LambdaImpl;
import app.util.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacedContentLambda extends LambdaImpl implements Function2 {
    public final float spacing;
    public final int changed;
    public final int defaults;

    public SpacedContentLambda(float spacing, int changed, int defaults) {
        super(2);
        this.spacing = spacing;
        // Example: changed 4 reaches updateChangedFlags as 4 | 1 = 5, while an odd value such as 5
        // stays 5.
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Force this scope to recompose with the caller's changed flags.
        AppUtilsKt.themeIconContainer(this.spacing, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
