/*
 * One Function1 class that holds three unrelated handlers, picked by which constructor built it.
 * Variant 0 handles a preview key event for one grid window and delegates to handleGridKey with
 * all grid states. Variant 1 moves the selection in a four-column grid with the arrow keys.
 * Variant 2 takes an EpisodeSummary and launches RefreshCacheEntries in the given scope. The
 * Object fields hold different types per variant, so each field must only be cast to the type its
 * own variant's constructor stored.
 */
package app.channels;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.view.KeyEvent;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.Map;

import app.channels2.MatchComposables;
import app.sync.EpisodeSummary;
import app.sync.SeriesDetailViewModel;
import async.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.Checks;
import runtime.LambdaImpl;
import app.playback.RefreshCacheEntries;
import shared.SharedHelpers;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import support.ChannelGridHelpers;
import support.KeyCode;

public final class KeyEventHandler extends LambdaImpl implements Function1 {
    // Selects which of the three handlers this instance implements; the Object fields change meaning with it.
    public final int variant;
    public final int index;
    /**
     * A Function0 action in variant 0 and a CoroutineScope in variants 1 and 2.
     */
    public final Object scopeOrAction;
    public final MutableState focusState;
    public final MutableIntState pagerState;
    public final MutableState targetState;
    /**
     * The slot list in variant 0, the list passed to updateSelectedIndex in variant 1, and an
     * ExoPlayer in variant 2.
     */
    public final Object itemsOrPlayer;
    /**
     * Holds a WindowRectStore in variant 0, the episode list's LazyListState in 1 and an AnimatedState in 2.
     */
    public final Object storeOrState;
    /**
     * In variant 0, errorState holds the preset state and listState holds the rects state.
     */
    public final MutableState errorState;
    public final MutableState listState;
    /**
     * The FocusRequester list in variant 0, the list given to selectItemAndLoad in variant 1, and
     * a Context in variant 2.
     */
    public final Object listOrContext;
    /**
     * The focusedIndex state in variant 0, an index state in variant 1, and a
     * SeriesDetailViewModel in variant 2.
     */
    public final Object indexStateOrViewModel;
    /**
     * The players map in variant 0, a Map cache in variant 1, and a result MutableState in variant
     * 2.
     */
    public final Object playersOrState;

    /**
     * Variant 0 constructor; apart from index, its arguments follow the order in which
     * handleGridKey receives them.
     */
    public KeyEventHandler(int i, Function0 function0, MutableState mutableState, MutableIntState mutableIntState,
            MutableState mutableState2, List list, WindowRectStore windowRectStore, MutableState mutableState3,
            MutableState mutableState4, List list2, MutableIntState mutableIntState2, SnapshotStateMap players) {
        super(1);
        this.variant = 0;
        this.index = i;
        this.scopeOrAction = function0;
        this.focusState = mutableState;
        this.pagerState = mutableIntState;
        this.targetState = mutableState2;
        this.itemsOrPlayer = list;
        this.storeOrState = windowRectStore;
        this.errorState = mutableState3;
        this.listState = mutableState4;
        this.listOrContext = list2;
        this.indexStateOrViewModel = mutableIntState2;
        this.playersOrState = players;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                    boolean handled;
                    // Events that fail matchesKeyAction return false, leaving them to other
                    // handlers.
                    if (!SharedHelpers.matchesKeyAction(keyEvent, "event", keyEvent, 2)) {
                        handled = false;
                    } else {
                        long key = ChannelGridHelpers.keyCode(keyEvent);
                        SnapshotStateMap players = (SnapshotStateMap) this.playersOrState;
                        int index = this.index;
                        handled = ChannelGridHelpers.handleGridKey((Function0) this.scopeOrAction, this.focusState,
                                this.pagerState, this.targetState, (List) this.itemsOrPlayer,
                                (WindowRectStore) this.storeOrState, this.errorState, this.listState,
                                (List) this.listOrContext, (MutableIntState) this.indexStateOrViewModel, players, index,
                                key);
                    }
                    return handled;
                }
            case 1:
                {
                    long key = ((KeyCode) obj).value;
                    // Worked example: index 5 sits in row 1, column 1, so LEFT selects 4, RIGHT 6,
                    // UP 1 and DOWN 9. Index 4 is in column 0, so LEFT calls updateSelectedIndex
                    // instead. Targets are not bounded here; from index 1, UP passes -3.
                    boolean isLeft = KeyCode.matches(key, KeyCode.LEFT);
                    int index = this.index;
                    boolean handled = true;
                    if (isLeft) {
                        // Four cells per row: leaving the first column goes back to the list.
                        if (index % 4 == 0) {
                            MutableState target = this.targetState;
                            MutableState error = this.errorState;
                            MatchComposables.updateSelectedIndex((List) this.itemsOrPlayer, this.focusState,
                                    this.pagerState, (MutableIntState) this.indexStateOrViewModel, target, error);
                        } else {
                            Map cache = (Map) this.playersOrState;
                            MutableState target = this.targetState;
                            MatchComposables.selectItemAndLoad((List) this.listOrContext,
                                    (CoroutineScope) this.scopeOrAction, this.pagerState,
                                    (MutableIntState) this.listState, this.focusState,
                                    (LazyListState) this.storeOrState, cache, target, index - 1);
                        }
                    } else {
                        int targetIndex;
                        Map cache;
                        MutableState target;
                        if (KeyCode.matches(key, KeyCode.RIGHT)) {
                            targetIndex = index + 1;
                            cache = (Map) this.playersOrState;
                            target = this.targetState;
                            MatchComposables.selectItemAndLoad((List) this.listOrContext,
                                    (CoroutineScope) this.scopeOrAction, this.pagerState,
                                    (MutableIntState) this.listState, this.focusState,
                                    (LazyListState) this.storeOrState, cache, target, targetIndex);
                        } else if (KeyCode.matches(key, KeyCode.UP)) {
                            targetIndex = index - 4;
                            cache = (Map) this.playersOrState;
                            target = this.targetState;
                            MatchComposables.selectItemAndLoad((List) this.listOrContext,
                                    (CoroutineScope) this.scopeOrAction, this.pagerState,
                                    (MutableIntState) this.listState, this.focusState,
                                    (LazyListState) this.storeOrState, cache, target, targetIndex);
                        } else if (!KeyCode.matches(key, KeyCode.DOWN)) {
                            // Keys other than the four arrows return false; the arrows return true
                            // even when the target index lies outside the list.
                            handled = false;
                        } else {
                            targetIndex = index + 4;
                            cache = (Map) this.playersOrState;
                            target = this.targetState;
                            MatchComposables.selectItemAndLoad((List) this.listOrContext,
                                    (CoroutineScope) this.scopeOrAction, this.pagerState,
                                    (MutableIntState) this.listState, this.focusState,
                                    (LazyListState) this.storeOrState, cache, target, targetIndex);
                        }
                    }
                    return handled;
                }
            default:
                {
                    EpisodeSummary episodeSummary = (EpisodeSummary) obj;
                    // requireParameter throws if the episode is null.
                    Checks.requireParameter("episode", episodeSummary);
                    MutableState resultState = (MutableState) this.playersOrState;
                    SeriesDetailViewModel viewModel = (SeriesDetailViewModel) this.indexStateOrViewModel;
                    ExoPlayer player = (ExoPlayer) this.itemsOrPlayer;
                    Context context = (Context) this.listOrContext;
                    State detailState = (State) this.storeOrState;
                    MutableState focusState = this.focusState;
                    MutableState targetState = this.targetState;
                    int index = this.index;
                    MutableState errorState = this.errorState;
                    MutableState listState = this.listState;
                    MutableIntState pagerState = this.pagerState;
                    RefreshCacheEntries refresh = new RefreshCacheEntries(viewModel, episodeSummary, player, context,
                            detailState, focusState, targetState, index, errorState, listState, pagerState,
                            resultState, null);
                    // The handler returns Unit as soon as the refresh is launched, without waiting
                    // for it to finish.
                    CoroutineLauncher.launch((CoroutineScope) this.scopeOrAction, null, 0, refresh, 3);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 1 constructor.
     */
    public KeyEventHandler(int i, List list, MutableState mutableState, MutableIntState mutableIntState,
            MutableIntState mutableIntState2, MutableState mutableState2, MutableState mutableState3, List list2,
            CoroutineScope coroutineScope, MutableIntState mutableIntState3, LazyListState detailsCallback, Map map) {
        super(1);
        this.variant = 1;
        this.index = i;
        this.itemsOrPlayer = list;
        this.focusState = mutableState;
        this.pagerState = mutableIntState;
        this.indexStateOrViewModel = mutableIntState2;
        this.targetState = mutableState2;
        this.errorState = mutableState3;
        this.listOrContext = list2;
        this.scopeOrAction = coroutineScope;
        this.listState = mutableIntState3;
        this.storeOrState = detailsCallback;
        this.playersOrState = map;
    }

    /**
     * Variant 2 constructor; index is stored as given and passed on to RefreshCacheEntries.
     */
    public KeyEventHandler(CoroutineScope coroutineScope, SeriesDetailViewModel seriesDetailViewModel,
            ExoPlayer exoPlayer, Context context, MutableState mutableState, MutableState mutableState2,
            MutableState mutableState3, int i, MutableState mutableState4, MutableState mutableState5,
            MutableIntState mutableIntState, MutableState mutableState6) {
        super(1);
        this.variant = 2;
        this.scopeOrAction = coroutineScope;
        this.indexStateOrViewModel = seriesDetailViewModel;
        this.itemsOrPlayer = exoPlayer;
        this.listOrContext = context;
        this.storeOrState = mutableState;
        this.focusState = mutableState2;
        this.targetState = mutableState3;
        this.index = i;
        this.errorState = mutableState4;
        this.listState = mutableState5;
        this.pagerState = mutableIntState;
        this.playersOrState = mutableState6;
    }
}
