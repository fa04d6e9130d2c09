/*
 * Coroutine body that, when isTv is set and no channel is current, resets the screen to the grid
 * and starts the bundled promo clip through the shared preview path. It first writes the
 * navigation state, then builds a program snapshot from the captured holders and the first
 * timeline. Next it clears the panel, the selected program and the pending value around a channel
 * refresh. Finally it hands every captured state holder, plus the channel, the snapshot, a fixed
 * id and an asset URI, to Defaults.playPreview. create copies all values into a new instance for a
 * continuation and invoke runs it at once; nothing suspends. If a channel is already set, or isTv
 * is false, it returns without touching any state.
 */
package app.epg2;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import app.channel.ChannelTimeline;
import app.live.Channel;
import app.live.ChannelRepository;
import app.live.PlaybackController;
import app.live.ProgramSnapshot;
import epg.navigation.NavigationState;
import epg.navigation.ScreenMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The fields are the holders the creator passed in, not copies, so every write made here reaches
 * each other reader of the same holder.
 */
public final class PlayerScreenEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Gate for the whole body together with the channel check; when false, nothing runs.
     */
    public final boolean $isTv;
    /**
     * Passed whole to the channel refresh, while only its first element feeds the snapshot.
     */
    public final List<ChannelTimeline> $timelines;
    public final MutableState<Channel> $channelState;
    public final MutableState<NavigationState> $navigationState;
    /**
     * Its long value is copied into the grid navigation state, and the same holder also goes to
     * the snapshot builder.
     */
    public final MutableLongState $creationState;
    public final boolean $isPremium;
    public final MutableState $programState;
    public final MutableLongState $speedState;
    public final MutableState<String> $messageState;
    public final MutableState<PanelState> $panelState;
    public final MutableState $selectedProgramState;
    public final MutableState $retryState;
    public final MutableState $pageState;
    public final MutableState $muteState;
    public final MutableLongState $refreshTimeState;
    public final MutableState $pendingState;
    public final ExoPlayer $player;
    public final boolean $autoPlay;
    public final boolean $isMuted;
    public final boolean $showControls;
    public final State $inputState;
    public final MutableState $resultState;
    public final MutableState $captionState;
    public final MutableState $qualityState;
    public final MutableState $imageState;
    public final MutableState $errorState;
    public final MutableState $tooltipState;
    public final MutableState $languageState;
    public final State $positionState;
    public final MutableState $chapterState;
    public final MutableState $detailState;
    public final MutableState $seekState;
    public final MutableState $hintState;
    public final MutableIntState $contextState;
    public final MutableState $selectionState;
    public final MutableState $previewState;
    public final MutableIntState $countState;
    public final MutableLongState $cacheState;
    public final MutableState $idleState;
    public final MutableState $focusState;
    public final CoroutineScope $scope;
    public final MutableState $keyState;
    public final MutableState $listState;
    public final State $errorMessageState;
    public final State $titleState;
    public final MutableState $visibleState;
    public final Context $ctx;
    public final ChannelRepository $repository;
    public final PlaybackController $controller;
    public final State $promoState;

    /**
     * Parameters are stored one to one. The order must match the argument order in create: many
     * share the raw MutableState type, so a swap would still compile and wire the wrong holder.
     */
    public PlayerScreenEffect(boolean isTv, List<ChannelTimeline> timelines, MutableState<Channel> channelState, MutableState<NavigationState> navigationState, MutableLongState creationState, boolean isPremium, MutableState programState, MutableLongState speedState, MutableState<String> messageState, MutableState<PanelState> panelState, MutableState selectedProgramState, MutableState retryState, MutableState pageState, MutableState muteState, MutableLongState refreshTimeState, MutableState pendingState, ExoPlayer player, boolean autoPlay, boolean isMuted, boolean showControls, State inputState, MutableState resultState, MutableState captionState, MutableState qualityState, MutableState imageState, MutableState errorState, MutableState tooltipState, MutableState languageState, State positionState, MutableState chapterState, MutableState detailState, MutableState seekState, MutableState hintState, MutableIntState contextState, MutableState selectionState, MutableState previewState, MutableIntState countState, MutableLongState cacheState, MutableState idleState, MutableState focusState, CoroutineScope scope, MutableState keyState, MutableState listState, State errorMessageState, State titleState, MutableState visibleState, Context ctx, ChannelRepository repository, PlaybackController controller, State promoState, Continuation continuation) {
        super(2, continuation);
        this.$isTv = isTv;
        this.$timelines = timelines;
        this.$channelState = channelState;
        this.$navigationState = navigationState;
        this.$creationState = creationState;
        this.$isPremium = isPremium;
        this.$programState = programState;
        this.$speedState = speedState;
        this.$messageState = messageState;
        this.$panelState = panelState;
        this.$selectedProgramState = selectedProgramState;
        this.$retryState = retryState;
        this.$pageState = pageState;
        this.$muteState = muteState;
        this.$refreshTimeState = refreshTimeState;
        this.$pendingState = pendingState;
        this.$player = player;
        this.$autoPlay = autoPlay;
        this.$isMuted = isMuted;
        this.$showControls = showControls;
        this.$inputState = inputState;
        this.$resultState = resultState;
        this.$captionState = captionState;
        this.$qualityState = qualityState;
        this.$imageState = imageState;
        this.$errorState = errorState;
        this.$tooltipState = tooltipState;
        this.$languageState = languageState;
        this.$positionState = positionState;
        this.$chapterState = chapterState;
        this.$detailState = detailState;
        this.$seekState = seekState;
        this.$hintState = hintState;
        this.$contextState = contextState;
        this.$selectionState = selectionState;
        this.$previewState = previewState;
        this.$countState = countState;
        this.$cacheState = cacheState;
        this.$idleState = idleState;
        this.$focusState = focusState;
        this.$scope = scope;
        this.$keyState = keyState;
        this.$listState = listState;
        this.$errorMessageState = errorMessageState;
        this.$titleState = titleState;
        this.$visibleState = visibleState;
        this.$ctx = ctx;
        this.$repository = repository;
        this.$controller = controller;
        this.$promoState = promoState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerScreenEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Passes the fields in constructor order with the new continuation; apart from the
        // continuation, the instance is identical to this one.
        return new PlayerScreenEffect(this.$isTv, this.$timelines, this.$channelState, this.$navigationState, this.$creationState, this.$isPremium, this.$programState, this.$speedState, this.$messageState, this.$panelState, this.$selectedProgramState, this.$retryState, this.$pageState, this.$muteState, this.$refreshTimeState, this.$pendingState, this.$player, this.$autoPlay, this.$isMuted, this.$showControls, this.$inputState, this.$resultState, this.$captionState, this.$qualityState, this.$imageState, this.$errorState, this.$tooltipState, this.$languageState, this.$positionState, this.$chapterState, this.$detailState, this.$seekState, this.$hintState, this.$contextState, this.$selectionState, this.$previewState, this.$countState, this.$cacheState, this.$idleState, this.$focusState, this.$scope, this.$keyState, this.$listState, this.$errorMessageState, this.$titleState, this.$visibleState, this.$ctx, this.$repository, this.$controller, this.$promoState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with is a failure; invoke passes Unit, which passes this
        // check.
        ResultKt.throwOnFailure(obj);
        // With no current channel, switch to the grid and start the promo clip.
        if (this.$isTv && this.$channelState.getValue() == null) {
            // Written before the snapshot is built; the snapshot builder receives this same
            // navigation holder, so anything it reads from it already reflects the grid mode.
            this.$navigationState.setValue(NavigationState.copy$default(this.$navigationState.getValue(), ScreenMode.GRID, 0, 0, this.$creationState.getLongValue(), 2));
            // firstOrNull gives the snapshot builder null for an empty timeline list instead of
            // throwing.
            ProgramSnapshot programSnapshot = Defaults.buildProgramSnapshot(this.$isPremium, this.$navigationState, this.$programState, this.$speedState, this.$creationState, (ChannelTimeline) CollectionsKt.firstOrNull(this.$timelines));
            if (StringsKt.isBlank("asset:///smart_remote_commercial.mp4")) {
                this.$messageState.setValue("Add smart_remote_commercial.mp4 to app assets");
            } else {
                // The channel is fetched from Defaults before the state below is cleared, and it
                // goes to playPreview together with the snapshot.
                Channel channelCurrentChannel = Defaults.currentChannel();
                // Closes the panel and drops any selected program before channels are refreshed.
                this.$panelState.setValue(PanelState.CLOSED);
                this.$selectedProgramState.setValue(null);
                // The refresh gets the timelines and the retry, page, mute, program, navigation
                // and refresh-time holders; it runs after the grid switch, so it sees the new
                // navigation state.
                Defaults.refreshChannels(this.$timelines, this.$retryState, this.$pageState, this.$muteState, this.$programState, this.$navigationState, this.$refreshTimeState);
                // The pending value is cleared after the refresh and before the preview starts.
                this.$pendingState.setValue(null);
                // Every remaining holder is forwarded unchanged. The literal id and asset URI name
                // the promo clip; the URI is the same string checked above, so the two must change
                // together.
                Defaults.playPreview(this.$player, this.$autoPlay, this.$isMuted, this.$isPremium, this.$showControls, this.$isTv, this.$inputState, this.$resultState, this.$messageState, this.$channelState, this.$captionState, this.$qualityState, this.$imageState, this.$errorState, this.$tooltipState, this.$languageState, this.$positionState, this.$chapterState, this.$detailState, this.$seekState, this.$hintState, this.$contextState, this.$selectionState, this.$previewState, this.$countState, this.$cacheState, this.$idleState, this.$focusState, this.$scope, this.$keyState, this.$listState, this.$errorMessageState, this.$titleState, this.$visibleState, this.$ctx, this.$repository, this.$controller, this.$promoState, channelCurrentChannel, programSnapshot, "smart-remote-promo-preview", "asset:///smart_remote_commercial.mp4", 1024);
            }
        }
        return Unit.INSTANCE;
    }
}
