/*
 * Suspend block that installs a freshly built channel list into ChannelViewModel in one step. It
 * publishes the list to channelsData, replaces mutedKeys and groupCounts, and then raises
 * versionRef by one. For each run, invoke makes a new instance through create, which copies the
 * three captured values.
 */
package app.sync;

import app.core.SluiceUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlaylistUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelViewModel viewModel;
    public final List episodes;
    public final Set seenKeys;
    public final Map extras;

    public PlaylistUpdateLambda(ChannelViewModel channelViewModel, List episodes, Set seenKeys, Map extras, Continuation continuation) {
        super(2, continuation);
        this.viewModel = channelViewModel;
        this.episodes = episodes;
        this.seenKeys = seenKeys;
        this.extras = extras;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This always returns Unit; the body has no suspension point, so it finishes within this
        // call.
        PlaylistUpdateLambda lambda = (PlaylistUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new PlaylistUpdateLambda(this.viewModel, this.episodes, this.seenKeys, this.extras, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SluiceUtils.throwIfFailure(obj);
        ChannelViewModel channelViewModel = this.viewModel;
        channelViewModel.channelsData.setValue(this.episodes);
        channelViewModel.mutedKeys = this.seenKeys;
        channelViewModel.groupCounts = this.extras;
        MutableStateFlow versionRef = channelViewModel.versionRef;
        // The version is bumped last, after the list and both collections are in place; for
        // example, 4 becomes 5. It is read, incremented and written as separate steps.
        versionRef.setValue(new Integer(((Number) versionRef.getValue()).intValue() + 1));
        return Unit.INSTANCE;
    }
}
