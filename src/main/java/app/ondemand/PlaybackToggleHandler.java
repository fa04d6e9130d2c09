/*
 * Handles a back-style action in two unrelated modes, picked by the constructor. Mode 0 checks the
 * playback state of a series detail screen in priority order and clears or resolves the first
 * layer that is active: a request or pause, any other player state, an expanded player, an open
 * episode card, and last a boolean toggle. Mode 1 opens a context menu on a search screen for a
 * media target or a live item, but only when no menu is already showing. Fields hold different
 * types in each mode, so each cast in invoke holds only for its own mode.
 */
package app.ondemand;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;

import app.channels2.CursorUtil;
import app.epg.jobs.SearchMediaMenuState;
import app.epg.jobs.SearchMediaTarget;
import app.epg.jobs.SearchSlotMenuState;
import app.framework.Framework;
import app.live.DvrStatus;
import app.sync.LiveSearchItem;
import app.sync.OnDemandCard;
import app.sync.SeriesDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaybackToggleHandler extends Lambda implements Function0 {
    public final int mode;
    public final MutableState playerState;
    public final MutableState pendingState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState stateHolder;
    public final Object playerRef;
    public final MutableState positionState;
    public final MutableState toggleState;
    public final Object sourceRef;
    public final MutableState listRef;
    public final State indexRef;

    /**
     * Mode 1 fields: playerState holds a SearchMediaTarget, pendingState a LiveSearchItem,
     * loadingState and errorState the two menu states, stateHolder a Boolean and playerRef the
     * Context.
     */
    public PlaybackToggleHandler(MutableState playerState, MutableState pendingState, MutableState loadingState, MutableState errorState, MutableState stateHolder, Context context, MutableState positionState, MutableState toggleState, MutableState sourceRef, MutableState listRef, MutableState indexRef) {
        super(0);
        this.mode = 1;
        this.playerState = playerState;
        this.pendingState = pendingState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.stateHolder = stateHolder;
        this.playerRef = context;
        this.positionState = positionState;
        this.toggleState = toggleState;
        this.sourceRef = sourceRef;
        this.listRef = listRef;
        this.indexRef = indexRef;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z;
        switch (this.mode) {
            case 0:
                PlaybackState playbackState = (PlaybackState) this.playerState.getValue();
                boolean isRequest = playbackState instanceof PlaybackRequest;
                ExoPlayer player = (ExoPlayer) this.playerRef;
                if (isRequest || (playbackState instanceof PlaybackPaused)) {
                    // Turns the state into a code for DvrStatus.resolve: a request of kind 1 gives
                    // 0, any other request gives 1 and a pause gives 2. For example, a paused
                    // state stores resolve(player, 2).
                    int i = playbackState instanceof PlaybackRequest ? ((PlaybackRequest) playbackState).kind == 1 ? 0 : 1 : playbackState instanceof PlaybackPaused ? 2 : 0;
                    this.playerState.setValue(DvrStatus.resolve(player, i));
                } else if (playbackState != null) {
                    this.playerState.setValue(null);
                } else if (BrowseHelpers.getExpanded(this.pendingState)) {
                    SeriesDetailViewModel source = (SeriesDetailViewModel) this.sourceRef;
                    MutableState loadingScope = this.loadingState;
                    MutableState errorMap = this.errorState;
                    // Progress is reported before the player is stopped and its items are cleared,
                    // so the report sees the player as it was.
                    BrowseHelpers.reportPlaybackProgress(player, source, loadingScope, errorMap, false);
                    Framework.updateIntState(1, (MutableIntState) this.listRef);
                    this.pendingState.setValue(Boolean.FALSE);
                    loadingScope.setValue(null);
                    this.stateHolder.setValue(r4.u_2.u);
                    ((MutableIntState) this.indexRef).setIntValue(0);
                    this.positionState.setValue(0L);
                    ((ExoPlayer) player).setPlayWhenReady(false);
                    ((ExoPlayer) player).stop();
                    ((androidx.media3.common.BasePlayer) player).clearMediaItems();
                } else if (((OnDemandCard) this.errorState.getValue()) != null) {
                    this.errorState.setValue(null);
                } else {
                    MutableState rate = this.toggleState;
                    z = ((Boolean) rate.getValue()).booleanValue();
                    rate.setValue(!z);
                }
                return Unit.INSTANCE;
            default:
                SearchMediaTarget target = (SearchMediaTarget) this.playerState.getValue();
                LiveSearchItem liveItem = (LiveSearchItem) this.pendingState.getValue();
                // The media target takes priority over the live item. Either menu opens only when
                // both menu states are null and the Boolean flag is false.
                if (target != null && ((SearchMediaMenuState) this.loadingState.getValue()) == null && ((SearchSlotMenuState) this.errorState.getValue()) == null && !((Boolean) this.stateHolder.getValue()).booleanValue()) {
                    CursorUtil.showMediaMenu((Context) this.playerRef, this.positionState, this.toggleState, this.loadingState, this.errorState, (MutableState) this.sourceRef, target, false);
                } else if (liveItem != null && ((SearchSlotMenuState) this.errorState.getValue()) == null && ((SearchMediaMenuState) this.loadingState.getValue()) == null && !((Boolean) this.stateHolder.getValue()).booleanValue()) {
                    Long startMs = liveItem.startMs;
                    long end = 0;
                    // A missing start or end counts as 0.
                    long start = startMs != null ? startMs.longValue() : 0L;
                    Long endMs = liveItem.endMs;
                    if (endMs != null) {
                        end = endMs.longValue();
                    }
                    // Live when the current time lies inside a valid start/end window
                    boolean isLive = false;
                    // For example, start 1000, end 5000 and now 3000 make the item live, while now
                    // 5000 does not because the end is exclusive. A null end becomes 0 and never
                    // passes end > start.
                    if (start > 0 && end > start) {
                        long currentTimeMillis = System.currentTimeMillis();
                        isLive = start <= currentTimeMillis && currentTimeMillis < end;
                    }
                    CursorUtil.showLiveItemMenu(this.listRef, (Context) this.playerRef, this.indexRef, this.errorState, this.loadingState, (MutableState) this.sourceRef, liveItem, isLive, false);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 0 fields: playerRef is the ExoPlayer, sourceRef the SeriesDetailViewModel, listRef and
     * indexRef are int states, and the rest are object or Boolean states read by the chain in
     * invoke.
     */
    public PlaybackToggleHandler(ExoPlayer player, MutableState loadingScope, MutableState errorMap, SeriesDetailViewModel source, MutableState activeReportToken, MutableState activeSeriesKey, MutableIntState nextEpisode, MutableState nextHandled, MutableIntState nextToken, MutableState seamlessPending, MutableState isLength) {
        super(0);
        this.mode = 0;
        this.playerRef = player;
        this.playerState = loadingScope;
        this.pendingState = errorMap;
        this.sourceRef = source;
        this.loadingState = activeReportToken;
        this.errorState = activeSeriesKey;
        this.listRef = nextEpisode;
        this.stateHolder = nextHandled;
        this.indexRef = nextToken;
        this.positionState = seamlessPending;
        this.toggleState = isLength;
    }
}
