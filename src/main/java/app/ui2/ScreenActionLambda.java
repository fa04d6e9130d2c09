/*
 * Fourteen no-argument UI actions share one class: caseId selects the behaviour, and four untyped
 * slots, arg0 to arg3, hold whatever that case casts them to. The constructors fill the slots in
 * different orders, and two of them fix the case to 5 or 10. A call site must therefore use the
 * constructor whose layout matches the case it selects. Java overloading picks a constructor by
 * the static argument types. The actions launch coroutines, write Compose states to close panels
 * or show messages, clear Drive credentials, switch the playlist source and restart an animation.
 */
package app.ui2;

import android.support.v4.media.session.UiHelpers;

import androidx.lifecycle.ViewModelKt;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;
import java.util.List;

import app.backup.BackupManager;
import app.backup.GoogleDriveClient;
import app.backup.DriveBackupStatus;
import app.backup.DriveTokenStore;
import app.billing.DeviceSeatState;
import app.billing.RegisteredDeviceSeat;
import app.channels.ChannelListMode;
import app.epg2.ChannelGuideKt;
import app.epg3.DvrScheduler;
import app.player.PlayerHolder;
import app.playlist.PlaylistSourceProfile;
import app.playlist.SourceRepository;
import app.settings.BackupScreens;
import app.sync.ChannelViewModel;
import app.sync.EpgDataRange;
import app.sync.SettingsStatus;
import app.sync.ManualDataRefreshState;
import app.sync.ProviderReloadAction;
import app.theme.HomeScreenArgs;
import app.util.ItemLoader;
import app.util.ItemSource;

import actions.ActionHandle;
import actions.ActionRegistry;
import anim.AnimatableImpl;
import anim.AnimationJob;
import anim.AnimationScope;
import anim.AnimationSpec;
import anim.ChainLists;
import async.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import core.CoreUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lang.Intrinsics;
import lang.LambdaImpl;
import app.live.MediaEventRelay;
import androidx.navigation.NavHostController;
import options.ActionOptions;
import results.ResultSource;
import runners.Runner;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import text.StringUtils;
import kotlin.text.StringsKt;

public final class ScreenActionLambda extends LambdaImpl implements Function0 {
    public final int caseId;
    public final Object arg3;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Fixed to case 5; the slots are laid out so that syncState receives the four states in
     * constructor order.
     */
    public ScreenActionLambda(MutableState state1, MutableState state2, MutableState state3, MutableLongState longState) {
        super(0);
        this.caseId = 5;
        this.arg3 = state1;
        this.arg0 = state2;
        this.arg1 = state3;
        this.arg2 = longState;
    }

    public ScreenActionLambda(Object mutableState, MutableState state2, MutableState state3, MutableState state4, int caseId) {
        super(0);
        this.caseId = caseId;
        this.arg0 = mutableState;
        this.arg3 = state2;
        this.arg1 = state3;
        this.arg2 = state4;
    }

    /**
     * Same arity as the constructors around it; passing MutableState as the third and fourth
     * arguments binds here, sending the third to arg3 and the fourth to arg2.
     */
    public ScreenActionLambda(Object shell, Object function0, MutableState mutableState, MutableState writeActionsLeft, int caseId) {
        super(0);
        this.caseId = caseId;
        this.arg0 = shell;
        this.arg1 = function0;
        this.arg3 = mutableState;
        this.arg2 = writeActionsLeft;
    }

    /**
     * Stores the slots in parameter order, arg0 to arg3, unlike the other constructors.
     */
    public ScreenActionLambda(Object file, Object backupState, Object onDeleteLocalBackup, Object onDismiss, int caseId) {
        super(0);
        this.caseId = caseId;
        this.arg0 = file;
        this.arg1 = backupState;
        this.arg2 = onDeleteLocalBackup;
        this.arg3 = onDismiss;
    }

    /**
     * Fixed to case 10: the view model goes to arg0, the chosen source to arg1, the enabled state
     * to arg3 and the list state to arg2.
     */
    public ScreenActionLambda(boolean isSelectedHidden, ChannelViewModel viewModel, PlaylistSourceProfile selectedSource, MutableState mutableState, MutableState state2) {
        super(0);
        this.caseId = 10;
        this.arg0 = viewModel;
        this.arg1 = selectedSource;
        this.arg3 = mutableState;
        this.arg2 = state2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                ClearCanceledCoroutine coroutine = new ClearCanceledCoroutine((AppReminderPromptState) arg0, (DvrScheduler) arg2, (MutableState) arg3, null);
                // ClearCanceledCoroutine is launched in the scope held in arg1, not in a scope
                // owned by this object.
                CoroutineLauncher.launch((CoroutineScope) arg1, null, 0, coroutine, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                // The new client captures the scope, view model and controller from arg1 to arg3
                // and replaces the player holder's factory.
                XtreamClient client = new XtreamClient((CoroutineScope) this.arg1, (ChannelViewModel) this.arg2, (NavHostController) this.arg3, 0);
                ((PlayerHolder) this.arg0).factory = client;
                return Unit.INSTANCE;
            }
            case 2: {
                ((ActionRegistry) arg0).register((Function0) arg1, (ActionHandle) arg2, (ActionOptions) arg3);
                return Unit.INSTANCE;
            }
            case 3: {
                // Items are collected from the result source first, then handed to a new
                // ItemLoader that the Runner runs with the event relay.
                List items = ChainLists.collectItems((ResultSource) arg0);
                ItemLoader itemLoader = new ItemLoader((ItemSource) arg1, (String) arg2, 2, items);
                new Runner(itemLoader, (MediaEventRelay) arg3).run();
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState fullScreenState = (MutableState) arg3;
                // Back handling: while in full screen, a press leaves full screen, clears arg2 and
                // pauses the player; only outside full screen does it pop the back stack.
                if ((Boolean) fullScreenState.getValue()) {
                    fullScreenState.setValue(Boolean.FALSE);
                    ((MutableState) arg2).setValue(null);
                    // arg0 must be an ExoPlayer, because it is cast to one;
                    // it is prepared and then paused.
                    ExoPlayer player = (ExoPlayer) arg0;
                    ((ExoPlayer) player).prepare();
                    player.pause();
                } else {
                    ((NavHostController) arg1).popBackStack();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ChannelGuideKt.syncState((MutableState) arg3, (MutableState) arg0, (MutableState) arg1, (MutableLongState) arg2);
                return Unit.INSTANCE;
            }
            case 6: {
                ((MutableState) arg3).setValue(Boolean.FALSE);
                // The input is closed first, then the query is trimmed. Example: "  news " opens
                // results for "news", while an all-space query shows the prompt text instead.
                String query = StringUtils.trim((String) ((MutableState) this.arg1).getValue()).toString();
                if (StringsKt.isBlank(query)) {
                    ((MutableState) arg2).setValue("Enter or speak a search query");
                } else {
                    ((HomeScreenArgs) arg0).onOpenSearchResults.invoke(query);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                MutableState panelState = (MutableState) arg3;
                // Back handling in three steps: an open panel closes first and clears arg1;
                // otherwise a list mode other than NONE resets to NONE; only after both does
                // arg0's callback run.
                if (CoreUtils.unboxBoolean(panelState)) {
                    panelState.setValue(Boolean.FALSE);
                    ((MutableState) arg1).setValue(null);
                } else {
                    MutableState modeState = (MutableState) arg2;
                    ChannelListMode mode = (ChannelListMode) modeState.getValue();
                    ChannelListMode none = ChannelListMode.NONE;
                    if (mode != none) {
                        modeState.setValue(none);
                    } else {
                        ((Function0) arg0).invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // The stored time is 250 ms ahead of now; case 11 acts only once the clock reaches
                // the value held in its arg3.
                Long suppressUntil = System.currentTimeMillis() + 250L;
                ((MutableState) arg3).setValue(suppressUntil);
                ((FocusManager) arg0).clearFocus(true);
                UiHelpers.setBooleanValue((MutableState) arg1, false);
                ((MutableState) arg2).setValue(null);
                return Unit.INSTANCE;
            }
            case 9: {
                GoogleDriveClient driveAuthClient = ((BackupManager) arg0).drive;
                driveAuthClient.cachedAccessToken = null;
                driveAuthClient.accessTokenExpiryMs = 0L;
                // Clears the cached token, its expiry and the stored token preferences; commit
                // writes synchronously, so the status read next comes after the clear is written.
                driveAuthClient.tokenStore.preferences.edit().clear().commit();
                DriveBackupStatus status = ((DriveTokenStore) arg1).getStatus();
                float scale = BackupScreens.scale;
                ((MutableState) arg3).setValue(status);
                ((MutableState) arg2).setValue("Google Drive disconnected.");
                return Unit.INSTANCE;
            }
            case 10: {
                boolean switched = false;
                // The whole switch is skipped while the state in arg3 is enabled.
                if (!BackupScreens.isEnabled((MutableState) arg3)) {
                    String sourceId = ((PlaylistSourceProfile) arg1).id;
                    ChannelViewModel viewModel = (ChannelViewModel) arg0;
                    Intrinsics.checkNotNullParameter("sourceId", sourceId);
                    kotlinx.coroutines.flow.MutableStateFlow hiddenSourceState = viewModel.hiddenSourceState;
                    boolean hidden = (Boolean) hiddenSourceState.getValue();
                    if (!hidden) {
                        SourceRepository repository = viewModel.sourceRepository;
                        PlaylistSourceProfile previous = repository.getSelectedSource();
                        String previousId = previous != null ? previous.id : null;
                        // The previous id is saved before the switch so it can be compared with
                        // the requested id afterwards.
                        List sources = repository.getSources();
                        // Only switch when the requested source is one of the known sources
                        if (!sources.isEmpty()) {
                            Iterator iterator = sources.iterator();
                            while (iterator.hasNext()) {
                                if (Intrinsics.areEqual(((PlaylistSourceProfile) iterator.next()).id, sourceId)) {
                                    // Selection changes only when a known source has the requested
                                    // id; an unknown id leaves switched false and the selection
                                    // unchanged.
                                    repository.setSelectedSource(sourceId, sources);
                                    switched = true;
                                    break;
                                }
                            }
                        }
                        if (switched && hidden) {
                            hiddenSourceState.setValue(Boolean.FALSE);
                        }
                        // The source list is refreshed whether or not a switch happened.
                        viewModel.refreshSourceList();
                        // Example: choosing the source already selected sets switched but
                        // previousId equals sourceId, so no reload starts; choosing a different
                        // known source goes on to the reload.
                        if (switched && (hidden || !Intrinsics.areEqual(previousId, sourceId))) {
                            PlaylistSourceProfile current = repository.getSelectedSource();
                            String sourceName = current != null ? current.name : null;
                            // A null or blank name falls back to "Source" before it is passed to
                            // the reload action.
                            if (sourceName == null || StringsKt.isBlank(sourceName)) {
                                sourceName = "Source";
                            }
                            kotlinx.coroutines.flow.MutableStateFlow refreshState = viewModel.refreshState;
                            SettingsStatus playlistStatus = ((ManualDataRefreshState) refreshState.getValue()).playlistEpgStatus;
                            SettingsStatus refreshing = SettingsStatus.Refreshing;
                            // No reload starts while either the playlist-EPG or the VOD-series
                            // refresh is already Refreshing; the selection still changes in that
                            // case.
                            if (playlistStatus != refreshing && ((ManualDataRefreshState) refreshState.getValue()).vodSeriesStatus != refreshing) {
                                // Cached playlist, EPG, channels, selection and EPG range are
                                // cleared before the reload, so screens do not keep showing the
                                // previous provider's data.
                                viewModel.playlistLoaded = false;
                                viewModel.cachedPlaylist = null;
                                viewModel.cachedEpg = null;
                                EmptyList empty = EmptyList.INSTANCE;
                                viewModel.channels = empty;
                                viewModel.selectedChannel.setValue(null);
                                viewModel.channelList.setValue(empty);
                                viewModel.epgRange.setValue(new EpgDataRange(null, null));
                                Object state;
                                // Re-reads and retries until compareAndSet succeeds. The new value
                                // does not depend on the old one, so the loop always ends with
                                // both statuses set to Refreshing.
                                do {
                                    state = refreshState.getValue();
                                } while (!refreshState.compareAndSet(state,
                                        ManualDataRefreshState.of(SettingsStatus.Refreshing, "Refreshing", SettingsStatus.Refreshing, "Refreshing",
                                        "Switching providers. Loading playlist, EPG, movies, and series.")));
                                // The reload runs in the view model's scope, so it outlives this
                                // callback and is cancelled when the view model is cleared.
                                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                                        new ProviderReloadAction(viewModel, hidden, sourceName, null), 3);
                            }
                        }
                    }
                    // The list in arg2 is rebuilt after any switch, including a switch to the
                    // already selected source.
                    if (switched) {
                        List list = viewModel.buildList();
                        ((MutableState) arg2).setValue(list);
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Before the timestamp in arg3 is reached the call does nothing; afterwards it
                // stores arg0's string in arg1 and sets arg2 to true.
                if (System.currentTimeMillis() >= ((Number) ((MutableState) arg3).getValue()).longValue()) {
                    ((MutableState) arg1).setValue((String) arg0);
                    ((MutableState) arg2).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                float scale = BackupScreens.scale;
                ((MutableState) arg3).setValue(null);
                // arg3 is cleared first in every case; the seat callback runs with the seat id
                // only when the seat state is not loading.
                if (!((DeviceSeatState) arg0).loading) {
                    String seatId = ((RegisteredDeviceSeat) arg2).id;
                    ((Function1) arg1).invoke(seatId);
                }
                return Unit.INSTANCE;
            }
            default: {
                AnimatableImpl animatable = (AnimatableImpl) this.arg1;
                Object currentValue = animatable.value;
                if (Intrinsics.areEqual(arg0, currentValue)) {
                    Object currentTarget = animatable.target;
                    // If both value and target already match the requested pair, nothing is
                    // restarted.
                    if (Intrinsics.areEqual(arg2, currentTarget)) {
                        return Unit.INSTANCE;
                    }
                }
                AnimationSpec animationSpec = (AnimationSpec) this.arg3;
                Intrinsics.checkNotNullParameter("animationSpec", animationSpec);
                // Both value and target are set to the requested ones. A new AnimationJob is then
                // built from the spec with those values, and the animatable is marked completed
                // and not running.
                Object newValue = animatable.value = arg0;
                Object newTarget = animatable.target = arg2;
                AnimationScope scope = animatable.scope;
                animatable.job = new AnimationJob(animationSpec, scope, newValue, newTarget, null);
                animatable.valueState.state.setValue(Boolean.TRUE);
                animatable.running = false;
                animatable.completed = true;
                return Unit.INSTANCE;
            }
        }
    }
}
