/*
 * Restart callback for the composer: it re-invokes Defaults.DvrRowsContent with the timestamp,
 * channel index, modifier and default bits captured when the lambda was created. The changed value
 * the composer passes in is converted to an int but not otherwise used.
 */
package app.epg2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DvrRowsLambda extends Lambda implements Function2 {
    public final long timestampMs;
    public final int channelIndex;
    public final Modifier modifier;
    public final int changedBits;
    public final int defaultBits;

    public DvrRowsLambda(long timestampMs, int channelIndex, Modifier modifier, int changedBits, int defaultBits) {
        super(2);
        this.timestampMs = timestampMs;
        this.channelIndex = channelIndex;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Passes the captured changed bits, with the lowest bit set, through
        // RecomposeScopeImplKt.updateChangedFlags. That bit marks the call to be run again rather
        // than skipped.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Modifier modifier = this.modifier;
        int defaults = this.defaultBits;
        Defaults.DvrRowsContent(this.timestampMs, this.channelIndex, modifier, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
