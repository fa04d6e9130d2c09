/*
 * Coroutine that reads the current AnalyticsContext from a Compose State and hands it to the
 * channel view model. invoke creates a fresh copy with the same view model and state and runs it
 * once with Unit. The body never suspends.
 */
package app.settings;

import app.core.SluiceUtils;
import app.sync.ChannelViewModel;
import app.theme.AnalyticsContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

public final class PlaylistUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelViewModel playlist;
    /**
     * Read only when the coroutine runs, so the view model receives the value current at that
     * moment, not at construction.
     */
    public final State playlistFlow;

    public PlaylistUpdateCoroutine(ChannelViewModel channelViewModel, State animatedState, Continuation continuation) {
        super(2, continuation);
        this.playlist = channelViewModel;
        this.playlistFlow = animatedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaylistUpdateCoroutine coroutine = (PlaylistUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaylistUpdateCoroutine(this.playlist, this.playlistFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SluiceUtils.throwIfFailure(obj);
        float spacing = BackupScreens.spacing;
        // The cast throws ClassCastException if the state holds another type; a null value passes
        // the cast unchanged.
        AnalyticsContext value2 = (AnalyticsContext) this.playlistFlow.getValue();
        this.playlist.applyAnalyticsContext(value2);
        return Unit.INSTANCE;
    }
}
