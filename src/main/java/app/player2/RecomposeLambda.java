/*
 * Re-runs ImportProgressContent when its recompose scope is invalidated, casting the three stored
 * arguments back to ImportStage, Modifier and ProviderDownloadProgress.
 */
package app.player2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.backup2.ImportProgressScreen;
import app.channel.ImportStage;
import app.download.ProviderDownloadProgress;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose block of a composable: it calls the composable again with the same arguments.
 * Its one caller, kind 5, is ImportProgressContent.
 */
public final class RecomposeLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int changed1;
    public final int kind;

    public RecomposeLambda(Object first, Object second, Object third, int changed, int changed1, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The call does not depend on kind, so every instance calls ImportProgressContent. The
        // stored arguments must have those three types or the casts throw ClassCastException.
        // changed gets bit 1 set so the content composes again, and changed1 passes through
        // unchanged.
        ImportProgressScreen.ImportProgressContent((ImportStage) this.first, (Modifier) this.second,
                (ProviderDownloadProgress) this.third, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
