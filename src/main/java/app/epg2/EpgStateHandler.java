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

/**
 * Picks one of three Defaults handlers and passes it the captured state. It holds no logic of its
 * own beyond choosing the branch.
 */
public final class EpgStateHandler extends Lambda implements Function0 {
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState groupState;
    public final androidx.compose.runtime.MutableState playbackState;
    public final androidx.compose.runtime.MutableState programState;
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState searchState;
    public final androidx.compose.runtime.MutableState pendingFocusState;
    public final boolean isCatchupMode;
    public final androidx.compose.runtime.MutableState timeSlotState;
    public final androidx.compose.runtime.MutableState focusState2;
    public final ExoPlayer player;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState layoutState;
    public final List channels;
    public final List groups;
    public final androidx.compose.runtime.MutableState gridState;
    public final androidx.compose.runtime.State searchText;
    public final Set expandedGroups;
    public final List programRows;
    public final boolean isReady;
    public final SourceRepository repository;
    public final int pageSize;
    public final CoroutineScope scope;
    public final androidx.compose.runtime.MutableState toastState;
    public final androidx.compose.runtime.MutableLongState selectedTime;
    public final androidx.compose.runtime.MutableLongState timeline;
    public final androidx.compose.runtime.MutableState focusRequest;
    public final Map programIndex;
    public final androidx.compose.runtime.State lastFocus;
    public final Context context;
    public final ChannelViewModel viewModel;
    public final EpgSource dataSource;
    public final boolean isTv;
    public final MenuActions menuActions;
    public final androidx.compose.runtime.MutableState pendingAction;
    public final androidx.compose.runtime.State queryState;
    public final androidx.compose.runtime.State filterQuery;

    public EpgStateHandler(androidx.compose.runtime.MutableState mutableObjectState, androidx.compose.runtime.MutableState mutableObjectState2, androidx.compose.runtime.MutableState mutableObjectState3, androidx.compose.runtime.MutableState mutableObjectState4, androidx.compose.runtime.MutableState mutableObjectState5, androidx.compose.runtime.MutableState mutableObjectState6, androidx.compose.runtime.MutableState mutableObjectState7, androidx.compose.runtime.MutableState mutableObjectState8, androidx.compose.runtime.MutableState mutableObjectState9, boolean z, androidx.compose.runtime.MutableState mutableObjectState10, androidx.compose.runtime.MutableState mutableObjectState11, ExoPlayer exoPlayer, androidx.compose.runtime.MutableState mutableObjectState12, androidx.compose.runtime.MutableState mutableState, List list, List list2, androidx.compose.runtime.MutableState mutableObjectState13, androidx.compose.runtime.MutableState mutableState2, Set set, List list3, boolean z2, SourceRepository sourceRepository, int i, CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableObjectState14, androidx.compose.runtime.MutableLongState mutableLongState, androidx.compose.runtime.MutableLongState mutableLongState2, androidx.compose.runtime.MutableState mutableObjectState15, Map map, androidx.compose.runtime.MutableState mutableState3, Context context, ChannelViewModel channelViewModel, EpgSource epgSource, boolean z3, MenuActions menuActions, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6) {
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

    /**
     * Each state is cast before its null test, so a non-null value of another type throws
     * ClassCastException. A new overlay state must join this check, or the handlers below keep
     * running while it is open.
     */
    @Override
    public final Object invoke() {
        // Only acts when no overlay or menu is currently open.
        if ((OverlayDialogState) this.errorState.getValue() == null && (OverlaySheetState) this.loadingState.getValue() == null
                && (DvrRecording) this.groupState.getValue() == null && (FullScreenMenuState) this.playbackState.getValue() == null
                && (FullScreenTrackMenuState) this.programState.getValue() == null && (GroupVisibilityMenuState) this.filterState.getValue() == null
                && (CategoryEntry) this.selectionState.getValue() == null && (EpgProgramActionMenuState) this.searchState.getValue() == null) {
            // Branch order sets the priority. A pending channel focus wins even when the focus
            // zone is FILTER_ROW, and default handling runs only when neither of the first two
            // branches applies. playbackState is always null when passed here, because the check
            // above requires it.
            if ((Channel) this.pendingFocusState.getValue() != null) {
                Defaults.handleChannelFocus(this.isCatchupMode, this.pendingFocusState, this.timeSlotState, this.focusState2, this.player, this.scrollState, this.playbackState);
            } else if (((NavigationState) this.layoutState.getValue()).focusZone == ScreenMode.FILTER_ROW) {
                // filterState is always null at this point, for the same reason.
                Defaults.handleFilterRow(this.channels, this.groups, this.gridState, this.layoutState, this.searchText, this.expandedGroups, this.filterState);
            } else {
                // searchState is always null at this point, since it is part of the check above.
                Defaults.handleDefaultState(this.programRows, this.isReady, this.isCatchupMode, this.repository, this.pageSize, this.scope, this.layoutState, this.toastState, this.selectedTime, this.timeline, this.focusRequest, this.gridState, this.programIndex, this.searchState, this.lastFocus, this.context, this.viewModel, this.dataSource, this.isTv, this.menuActions, this.pendingAction, this.queryState, this.filterQuery);
            }
        }
        return Unit.INSTANCE;
    }
}
