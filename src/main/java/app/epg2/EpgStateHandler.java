/*
 * Handles a back or dismiss action on the EPG screen as a zero-argument callback. It first checks
 * that none of eight overlay, menu and dialog state holders has a value. It then sends control to
 * exactly one of three Defaults handlers: pending channel focus, the filter row, or the default
 * grid handling. The captured state holders are shared with those handlers, and the handlers read
 * and write them. The object only routes the action: whatever the handler changes lands in the
 * caller's state.
 */
package app.epg2;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.sync.ChannelViewModel;
import app.live.Channel;
import app.live.DvrRecording;
import app.epg3.EpgProgramActionMenuState;
import app.epg3.GroupVisibilityMenuState;
import app.menus.MenuActions;
import epg.navigation.NavigationState;
import epg.navigation.ScreenMode;
import app.playlist.SourceRepository;
import app.shared.EpgSource;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class EpgStateHandler extends Lambda implements Function0 {
    public final J.U_2 errorState;
    public final J.U_2 loadingState;
    public final J.U_2 groupState;
    public final J.U_2 playbackState;
    public final J.U_2 programState;
    public final J.U_2 filterState;
    public final J.U_2 selectionState;
    public final J.U_2 searchState;
    public final J.U_2 pendingFocusState;
    public final boolean isCatchupMode;
    public final J.U_2 timeSlotState;
    public final J.U_2 focusState2;
    public final ExoPlayer player;
    public final J.U_2 scrollState;
    public final J.U_2 layoutState;
    public final List channels;
    public final List groups;
    public final J.U_2 gridState;
    public final J.N0_2 searchText;
    public final Set expandedGroups;
    public final List programRows;
    public final boolean isReady;
    public final SourceRepository repository;
    public final int pageSize;
    public final CoroutineScope scope;
    public final J.U_2 toastState;
    public final J.a0_2 selectedTime;
    public final J.a0_2 timeline;
    public final J.U_2 focusRequest;
    public final Map programIndex;
    public final J.N0_2 lastFocus;
    public final Context context;
    public final ChannelViewModel viewModel;
    public final EpgSource dataSource;
    public final boolean isTv;
    public final MenuActions menuActions;
    public final J.U_2 pendingAction;
    public final J.N0_2 queryState;
    public final J.N0_2 filterQuery;

    /**
     * All arguments are positional and many share the same type, so swapping two of them compiles
     * but sends the wrong state to a handler. The order here must match the field order that the
     * three Defaults calls rely on.
     */
    public EpgStateHandler(J.c0_2 mutableObjectState, J.c0_2 mutableObjectState2, J.c0_2 mutableObjectState3, J.c0_2 mutableObjectState4, J.c0_2 mutableObjectState5, J.c0_2 mutableObjectState6, J.c0_2 mutableObjectState7, J.c0_2 mutableObjectState8, J.c0_2 mutableObjectState9, boolean z, J.c0_2 mutableObjectState10, J.c0_2 mutableObjectState11, ExoPlayer exoPlayer, J.c0_2 mutableObjectState12, J.U_2 mutableState, List list, List list2, J.c0_2 mutableObjectState13, J.U_2 mutableState2, Set set, List list3, boolean z2, SourceRepository sourceRepository, int i, CoroutineScope coroutineScope, J.c0_2 mutableObjectState14, J.a0_2 mutableLongState, J.a0_2 mutableLongState2, J.c0_2 mutableObjectState15, Map map, J.U_2 mutableState3, Context context, ChannelViewModel channelViewModel, EpgSource epgSource, boolean z3, MenuActions menuActions, J.U_2 mutableState4, J.U_2 mutableState5, J.U_2 mutableState6) {
        super(0);
        this.errorState = mutableObjectState;
        this.loadingState = mutableObjectState2;
        this.groupState = mutableObjectState3;
        this.playbackState = mutableObjectState4;
        this.programState = mutableObjectState5;
        this.filterState = mutableObjectState6;
        this.selectionState = mutableObjectState7;
        this.searchState = mutableObjectState8;
        this.pendingFocusState = mutableObjectState9;
        this.isCatchupMode = z;
        this.timeSlotState = mutableObjectState10;
        this.focusState2 = mutableObjectState11;
        this.player = exoPlayer;
        this.scrollState = mutableObjectState12;
        this.layoutState = mutableState;
        this.channels = list;
        this.groups = list2;
        this.gridState = mutableObjectState13;
        this.searchText = mutableState2;
        this.expandedGroups = set;
        this.programRows = list3;
        this.isReady = z2;
        this.repository = sourceRepository;
        this.pageSize = i;
        this.scope = coroutineScope;
        this.toastState = mutableObjectState14;
        this.selectedTime = mutableLongState;
        this.timeline = mutableLongState2;
        this.focusRequest = mutableObjectState15;
        this.programIndex = map;
        this.lastFocus = mutableState3;
        this.context = context;
        this.viewModel = channelViewModel;
        this.dataSource = epgSource;
        this.isTv = z3;
        this.menuActions = menuActions;
        this.pendingAction = mutableState4;
        this.queryState = mutableState5;
        this.filterQuery = mutableState6;
    }

    @Override
    public final Object invoke() {
        // Only acts when no overlay or menu is currently open.
        if ((OverlayDialogState) this.errorState.getValue() == null && (OverlaySheetState) this.loadingState.getValue() == null
                && (DvrRecording) this.groupState.getValue() == null && (FullScreenMenuState) this.playbackState.getValue() == null
                && (FullScreenTrackMenuState) this.programState.getValue() == null && (GroupVisibilityMenuState) this.filterState.getValue() == null
                && (CategoryEntry) this.selectionState.getValue() == null && (EpgProgramActionMenuState) this.searchState.getValue() == null) {
            // A pending channel focus takes priority. This holds even when the navigation focus
            // zone is the filter row, because that zone is checked only when no channel is
            // pending.
            if ((Channel) this.pendingFocusState.getValue() != null) {
                // The playback state is passed here even though the guard above has already
                // required it to be null. The handler can therefore set it, for example to open a
                // menu after focusing.
                Defaults.handleChannelFocus(this.isCatchupMode, this.pendingFocusState, this.timeSlotState, this.focusState2, this.player, this.scrollState, this.playbackState);
            } else if (((NavigationState) this.layoutState.getValue()).focusZone == ScreenMode.FILTER_ROW) {
                Defaults.handleFilterRow(this.channels, this.groups, this.gridState, this.layoutState, this.searchText, this.expandedGroups, this.filterState);
            } else {
                // The default handler gets the widest set of inputs: program rows, paging size,
                // coroutine scope, time state, context, view model, data source and menu actions.
                // It can therefore load data and run asynchronous work.
                Defaults.handleDefaultState(this.programRows, this.isReady, this.isCatchupMode, this.repository, this.pageSize, this.scope, this.layoutState, this.toastState, this.selectedTime, this.timeline, this.focusRequest, this.gridState, this.programIndex, this.searchState, this.lastFocus, this.context, this.viewModel, this.dataSource, this.isTv, this.menuActions, this.pendingAction, this.queryState, this.filterQuery);
            }
        }
        return Unit.INSTANCE;
    }
}
