/*
 * Restart callback for the composer: it re-runs Defaults.DvrSetupContent with the channel, two
 * timed programs, playback UI state, timestamp, flags, modifier and default bits fixed when the
 * lambda was created. Like DvrRowsLambda, it ignores the composer's changed argument and supplies
 * its own captured bits instead.
 */
package app.epg2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.live.Channel;
import app.live.TimedProgram;

public final class DvrSetupLambda extends Lambda implements Function2 {
    public final Channel setupState;
    public final TimedProgram oldState;
    public final TimedProgram newState;
    public final PlaybackUiState prefsHolder;
    public final long timestampMs;
    public final int flags;
    public final Modifier modifier;
    public final int changedBits;
    public final int defaultBits;

    public DvrSetupLambda(Channel setupState, TimedProgram oldState, TimedProgram newState, PlaybackUiState prefsHolder, long timestampMs, int flags, Modifier modifier, int changedBits, int defaultBits) {
        super(2);

        this.setupState = setupState;
        this.oldState = oldState;
        this.newState = newState;
        this.prefsHolder = prefsHolder;
        this.timestampMs = timestampMs;
        this.flags = flags;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The captured changed bits, with the lowest bit set, go through updateChangedFlags so the
        // content is run again rather than skipped.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Modifier modifier = this.modifier;
        int defaults = this.defaultBits;
        // Arguments follow the constructor's field order, with composer, changed and defaults
        // appended at the end.
        Defaults.DvrSetupContent(this.setupState, this.oldState, this.newState, this.prefsHolder, this.timestampMs, this.flags, modifier, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
