/*
 * Handles key events for an on-demand browsing screen and returns whether each event was consumed.
 * An event goes to the first active layer: an open player page in sessionState, then a pending
 * episode in pendingItem, then the side panel, whose behaviour depends on viewMode. Up and Down
 * move a cursor through floorMod against the list size, Enter or Center selects, Back or Escape
 * closes or steps back, and Left and Right switch panel mode. All state lives in Compose mutable
 * states shared with the composables that created this handler. The handler returns false only
 * when no page or pending episode is open and enabled is false; every other event is consumed,
 * even one that changes nothing.
 */
package app.ondemand;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PlaybackKeyHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Gates only the panel layer. An open page or pending episode still handles keys when this is
     * false.
     */
    public final boolean enabled;
    public final List playlist;
    public final List rows;
    /**
     * Holds the open PlayerState page, or null when none is open. A non-null value takes priority
     * over every other layer.
     */
    public final J.MutableState sessionState;
    public final kotlin.jvm.functions.Function1 callback;
    public final app.theme.ThemeDefinition scope;
    public final J.MutableLongState navigator;
    /**
     * Holds an episode waiting for confirmation. While it is non-null and no page is open, only
     * Enter-type keys and Back/Escape act.
     */
    public final J.MutableState pendingItem;
    public final J.MutableState pendingSelection;
    /**
     * Its ordinal picks the panel branch: 1 moves through the playlist groups, and 2 and 3 move
     * through the menu rows. Any other ordinal consumes navigation keys without acting on them.
     */
    public final J.MutableState viewMode;
    /**
     * Cursor into playlist, used only while viewMode has ordinal 1.
     */
    public final J.MutableIntState playlistIndex;
    public final J.MutableIntState rowIndex;
    public final List sections;
    public final J.MutableState expanded;
    public final J.MutableIntState cursor;
    public final kotlinx.coroutines.CoroutineScope jobScope;
    /**
     * Holds a Job that is cancelled before a menu entry closes the panel and before Left leaves
     * the group list.
     */
    public final J.MutableState activeJob;
    public final androidx.compose.foundation.lazy.grid.LazyGridState eventScope;
    public final Map labels;
    public final kotlin.jvm.functions.Function0 onStart;
    /**
     * Cursor into rows, used while viewMode has ordinal 2 or 3.
     */
    public final J.MutableIntState focusIndex;
    public final kotlin.jvm.functions.Function0 onFirstAction;
    public final kotlin.jvm.functions.Function0 onSecondAction;
    public final kotlin.jvm.functions.Function0 onThirdAction;

    public PlaybackKeyHandler2(boolean enabled, ArrayList playlist, List rows, J.MutableState sessionState,
            kotlin.jvm.functions.Function1 callback, app.theme.ThemeDefinition scope, J.MutableLongState navigator, J.MutableState pendingItem,
            J.MutableState pendingSelection, J.MutableState viewMode, J.MutableIntState playlistIndex,
            J.MutableIntState rowIndex, List sections, J.MutableState expanded, J.MutableIntState cursor,
            kotlinx.coroutines.CoroutineScope jobScope, J.MutableState activeJob, androidx.compose.foundation.lazy.grid.LazyGridState eventScope, Map labels,
            kotlin.jvm.functions.Function0 onStart, J.MutableIntState focusIndex, kotlin.jvm.functions.Function0 onFirstAction, kotlin.jvm.functions.Function0 onSecondAction,
            kotlin.jvm.functions.Function0 onThirdAction) {
        super(1);
        this.enabled = enabled;
        this.playlist = playlist;
        this.rows = rows;
        this.sessionState = sessionState;
        this.callback = callback;
        this.scope = scope;
        this.navigator = navigator;
        this.pendingItem = pendingItem;
        this.pendingSelection = pendingSelection;
        this.viewMode = viewMode;
        this.playlistIndex = playlistIndex;
        this.rowIndex = rowIndex;
        this.sections = sections;
        this.expanded = expanded;
        this.cursor = cursor;
        this.jobScope = jobScope;
        this.activeJob = activeJob;
        this.eventScope = eventScope;
        this.labels = labels;
        this.onStart = onStart;
        this.focusIndex = focusIndex;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
    }

    @Override
    public final Object invoke(Object event) {
        // The Compose wrapper is unwrapped to the native Android event, which all key and type
        // queries below read.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        E4.Intrinsics.checkNotNullParameter("event", keyEvent);
        J.MutableState mutableState = sessionState;
        PlayerState playerState = (PlayerState) mutableState.getValue();
        if (playerState != null) {
            // Only events that KeyEventTypes.matches accepts for type code 1 act in this layer.
            // Any other type still reaches the final return and is consumed.
            if (app.channels2.KeyEventTypes.matches(j0.KeyEvent_androidKt.getType(keyEvent), 1)) {
                if (j0.Key.equalsImpl0(j0.KeyEvent_androidKt.getKey(keyEvent), j0.Key.DirectionUp)) {
                    int previous = playerState.selectedIndex - 1;
                    List items = playerState.items;
                    // The empty check keeps floorMod from running against a size of zero. Up from
                    // selectedIndex 0 on five items calls floorMod(-1, 5).
                    if (!items.isEmpty()) mutableState.setValue(PlayerState.withSelectedIndex(playerState, app.channels2.MatchComposables.floorMod(previous, items.size())));
                } else if (j0.Key.equalsImpl0(j0.KeyEvent_androidKt.getKey(keyEvent), j0.Key.DirectionDown)) {
                    int next = playerState.selectedIndex + 1;
                    List items = playerState.items;
                    if (!items.isEmpty()) mutableState.setValue(PlayerState.withSelectedIndex(playerState, app.channels2.MatchComposables.floorMod(next, items.size())));
                } else if (j0.Key.equalsImpl0(j0.KeyEvent_androidKt.getKey(keyEvent), j0.Key.DirectionCenter) || j0.Key.equalsImpl0(j0.KeyEvent_androidKt.getKey(keyEvent), j0.Key.Enter) || j0.Key.equalsImpl0(j0.KeyEvent_androidKt.getKey(keyEvent), j0.Key.NumPadEnter)) {
                    // The page is read again here, and getOrNull yields null for an out-of-range
                    // selectedIndex, so a stale index does nothing.
                    PlayerState currentState = (PlayerState) mutableState.getValue();
                    if (currentState != null) {
                        List<PlaybackUiState> stateItems = currentState.items;
                        PlaybackUiState playbackUiState = (PlaybackUiState) r4.CollectionsKt.getOrNull(currentState.selectedIndex, stateItems);
                        if (playbackUiState != null && playbackUiState.selectable) {
                            String link = playbackUiState.link;
                            // A blank or missing link means navigation stays inside the page. The
                            // collection page is used when both ids are non-blank, the pack page
                            // when only the pack id is, and nothing happens when the pack id is
                            // blank.
                            if (link == null || M4.StringsKt.isBlank(link)) {
                                String collectionId = playbackUiState.collectionId;
                                String packId = playbackUiState.packId;
                                if (collectionId != null && !M4.StringsKt.isBlank(collectionId) && packId != null && !M4.StringsKt.isBlank(packId)) {
                                    mutableState.setValue(app.channels2.MatchComposables.buildCollectionPage(scope, packId, collectionId));
                                } else if (packId != null && !M4.StringsKt.isBlank(packId)) {
                                    mutableState.setValue(app.channels2.MatchComposables.buildPackPage(scope, packId));
                                }
                            } else {
                                // A non-blank link goes to the callback and the page closes, so
                                // the next key falls through to the lower layers.
                                this.callback.invoke(link);
                                mutableState.setValue(null);
                            }
                        }
                    }
                } else {
                    if (j0.Key.equalsImpl0(j0.KeyEvent_androidKt.getKey(keyEvent), j0.Key.Back) || j0.Key.equalsImpl0(j0.KeyEvent_androidKt.getKey(keyEvent), j0.Key.Escape)) {
                        // Back or Escape hands the page state and navigator to refreshWithThrottle
                        // and does not clear the page here.
                        app.channels2.MatchComposables.refreshWithThrottle(navigator, mutableState, scope);
                    }
                }
            }
        } else {
            app.sync.EpisodeSummary episode = (app.sync.EpisodeSummary) pendingItem.getValue();
            if (episode != null) {
                if (app.channels2.KeyEventTypes.matches(j0.KeyEvent_androidKt.getType(keyEvent), 1)) {
                    if (j0.Key.equalsImpl0(j0.KeyEvent_androidKt.getKey(keyEvent), j0.Key.DirectionCenter) || j0.Key.equalsImpl0(j0.KeyEvent_androidKt.getKey(keyEvent), j0.Key.Enter) || j0.Key.equalsImpl0(j0.KeyEvent_androidKt.getKey(keyEvent), j0.Key.NumPadEnter)) {
                        String mediaUrl = episode.mediaUrl;
                        // Enter confirms the episode only if it has a non-blank media URL. Either
                        // way the pending episode is cleared, so a blank URL just dismisses it.
                        if (!(mediaUrl == null || M4.StringsKt.isBlank(mediaUrl))) {
                            pendingSelection.setValue(episode);
                        }
                        pendingItem.setValue(null);
                    } else if (j0.Key.equalsImpl0(j0.KeyEvent_androidKt.getKey(keyEvent), j0.Key.Back) || j0.Key.equalsImpl0(j0.KeyEvent_androidKt.getKey(keyEvent), j0.Key.Escape)) {
                        pendingItem.setValue(null);
                    }
                }
            } else {
                if (!enabled) {
                    return Boolean.FALSE;
                }
                // Keys that isNavigationKey rejects skip the panel logic but still reach the final
                // return as consumed.
                if (app.channels2.MatchComposables.isNavigationKey(j0.KeyEvent_androidKt.getKey(keyEvent), j0.KeyEvent_androidKt.getType(keyEvent))) {
                    int ordinal = ((Y3.PanelMode) viewMode.getValue()).ordinal();
                    J.State jobState = activeJob;
                    if (ordinal != 1) {
                        if (ordinal == 2 || ordinal == 3) {
                            long key = j0.KeyEvent_androidKt.getKey(keyEvent);
                            if (j0.Key.equalsImpl0(key, j0.Key.DirectionUp)) {
                                int previous = focusIndex.getIntValue() - 1;
                                focusIndex.setIntValue(app.channels2.MatchComposables.floorMod(previous, rows.size()));
                            } else if (j0.Key.equalsImpl0(key, j0.Key.DirectionDown)) {
                                int next = focusIndex.getIntValue() + 1;
                                focusIndex.setIntValue(app.channels2.MatchComposables.floorMod(next, rows.size()));
                            } else if (j0.Key.equalsImpl0(key, j0.Key.DirectionRight)) {
                                // Right from the rows moves focus into the group list and expands
                                // it.
                                viewMode.setValue(Y3.PanelMode.GROUPS);
                                app.channels2.MatchComposables.setGroupsExpanded(expanded, true);
                            } else if (j0.Key.equalsImpl0(key, j0.Key.DirectionCenter) || j0.Key.equalsImpl0(key, j0.Key.Enter) || j0.Key.equalsImpl0(key, j0.Key.NumPadEnter)) {
                                // The entry is read before anything changes. The job is then
                                // cancelled and the panel closed, so each entry's action runs with
                                // the panel already closed.
                                Y3.MenuEntry entry = (Y3.MenuEntry) rows.get(focusIndex.getIntValue());
                                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) jobState.getValue();
                                if (job != null) {
                                    job.cancel(null);
                                }
                                viewMode.setValue(Y3.PanelMode.CLOSED);
                                // Entries 1 to 3 run the three supplied callbacks, and 4 and 6
                                // emit a navigation request for MULTI or SETTINGS. Entry 5 puts a
                                // home page into sessionState, which makes the page layer handle
                                // the following keys. Any other ordinal only closes the panel.
                                switch (entry.ordinal()) {
                                    case 0:
                                        L3.Launcher.launch("");
                                        break;
                                    case 1:
                                        onFirstAction.invoke();
                                        break;
                                    case 2:
                                        onSecondAction.invoke();
                                        break;
                                    case 3:
                                        onThirdAction.invoke();
                                        break;
                                    case 4:
                                        {
                                            kotlinx.coroutines.flow.MutableSharedFlow requests = L3.NavigationEvents.requests;
                                            L3.NavigationEvents.requests.tryEmit(L3.Destination.MULTI);
                                            break;
                                        }
                                    case 5:
                                        sessionState.setValue(app.channels2.MatchComposables.buildHomePage(scope));
                                        break;
                                    case 6:
                                        {
                                            kotlinx.coroutines.flow.MutableSharedFlow requests = L3.NavigationEvents.requests;
                                            L3.NavigationEvents.requests.tryEmit(L3.Destination.SETTINGS);
                                            break;
                                        }
                                    default:
                                        break;
                                }
                            } else if (j0.Key.equalsImpl0(key, j0.Key.Back) || j0.Key.equalsImpl0(key, j0.Key.Escape)) {
                                // Back in the rows and in the group list both go through
                                // handleBack with the same arguments.
                                app.channels2.MatchComposables.handleBack(this.playlist, onStart, viewMode, activeJob, rowIndex, playlistIndex, expanded, sections, cursor, jobScope, eventScope, labels);
                            } else if (j0.Key.equalsImpl0(key, j0.Key.DirectionLeft)) {
                                app.channels2.MatchComposables.setGroupsExpanded(expanded, false);
                            }
                        }
                    } else {
                        long key = j0.KeyEvent_androidKt.getKey(keyEvent);
                        List groups = this.playlist;
                        if (j0.Key.equalsImpl0(key, j0.Key.DirectionUp)) {
                            if (!groups.isEmpty()) {
                                int previous = playlistIndex.getIntValue() - 1;
                                playlistIndex.setIntValue(app.channels2.MatchComposables.floorMod(previous, groups.size()));
                            }
                        } else if (j0.Key.equalsImpl0(key, j0.Key.DirectionDown)) {
                            if (!groups.isEmpty()) {
                                int next = playlistIndex.getIntValue() + 1;
                                playlistIndex.setIntValue(app.channels2.MatchComposables.floorMod(next, groups.size()));
                            }
                        } else if (j0.Key.equalsImpl0(key, j0.Key.DirectionCenter) || j0.Key.equalsImpl0(key, j0.Key.Enter) || j0.Key.equalsImpl0(key, j0.Key.NumPadEnter)) {
                            // rowIndex receives the group's id, not its position. If the cursor is
                            // out of range, selectGroup still runs with the previous rowIndex.
                            GroupItem group = (GroupItem) r4.CollectionsKt.getOrNull(playlistIndex.getIntValue(), groups);
                            if (group != null) {
                                rowIndex.setIntValue(group.id);
                            }
                            app.channels2.MatchComposables.selectGroup(sections, viewMode, expanded, cursor, jobScope, rowIndex, activeJob, eventScope, labels);
                        } else if (j0.Key.equalsImpl0(key, j0.Key.DirectionLeft)) {
                            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) jobState.getValue();
                            if (job != null) {
                                job.cancel(null);
                            }
                            // Left leaves the group list: the running job is cancelled, the panel
                            // returns to BOTH and the groups collapse.
                            viewMode.setValue(Y3.PanelMode.BOTH);
                            app.channels2.MatchComposables.setGroupsExpanded(expanded, false);
                        } else if (j0.Key.equalsImpl0(key, j0.Key.Back) || j0.Key.equalsImpl0(key, j0.Key.Escape)) {
                            app.channels2.MatchComposables.handleBack(this.playlist, onStart, viewMode, activeJob, rowIndex, playlistIndex, expanded, sections, cursor, jobScope, eventScope, labels);
                        } else if (j0.Key.equalsImpl0(key, j0.Key.DirectionRight)) {
                            // Right opens the focused group without updating rowIndex, unlike the
                            // Enter branch above.
                            app.channels2.MatchComposables.selectGroup(sections, viewMode, expanded, cursor, jobScope, rowIndex, activeJob, eventScope, labels);
                        }
                    }
                }
            }
        }
        return Boolean.TRUE;
    }
}
