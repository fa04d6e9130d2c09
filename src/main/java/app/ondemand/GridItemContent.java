/*
 * Composes one episode cell of the grid for a given index. S reads the episode at that index,
 * finds or creates its FocusRequester in the shared map and looks up its playback progress. It
 * then builds the focus, select and click callbacks and hands everything to
 * MatchComposables.ThemedEpisodeItem. The composer remembers three of these callbacks and rebuilds
 * them only when their inputs change; the EpisodeItemCallback is rebuilt on every run. Under the
 * change-bit test below, the whole body can be skipped instead.
 */
package app.ondemand;

import actions.ActionLambda;
import callbacks.EpisodeItemCallback;
import app.channels2.MatchComposables;
import app.live.PlaybackProgress;
import app.sync.EpisodeSummary;
import app.theme.ThemeDefinition;

import java.util.List;
import java.util.Map;

public final class GridItemContent extends E4.l_2 implements D4.g_2 {
    public final List $episodes;
    public final Map $focusRequesters;
    public final ThemeDefinition $theme;
    public final Map $progressById;
    public final J.Z_2 $focusedIndex$delegate;
    public final D4.c_2 $onFocusChanged;
    public final J.U_2 $selectedEpisode$delegate;
    public final D4.c_2 $onEpisodeClick;
    public final List $rowItems;
    public final J.U_2 $scrollTarget$delegate;
    public final J.Z_2 $columnCount$delegate;
    public final J.Z_2 $scrollOffset$delegate;
    public final J.U_2 $focusState$delegate;
    public final J.U_2 $restoreFocus$delegate;
    public final List $allEpisodes;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.foundation.lazy.grid.LazyGridState $gridState;

    public GridItemContent(List list, Map map, ThemeDefinition themeDefinition, Map map2, J.Z_2 mutableIntState, D4.c_2 function1, J.U_2 mutableState, D4.c_2 function12, List list2, J.U_2 mutableState2, J.Z_2 mutableIntState2, J.Z_2 mutableIntState3, J.U_2 mutableState3, J.U_2 mutableState4, List list3, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.lazy.grid.LazyGridState gridState) {
        super(4);
        this.$episodes = list;
        this.$focusRequesters = map;
        this.$theme = themeDefinition;
        this.$progressById = map2;
        this.$focusedIndex$delegate = mutableIntState;
        this.$onFocusChanged = function1;
        this.$selectedEpisode$delegate = mutableState;
        this.$onEpisodeClick = function12;
        this.$rowItems = list2;
        this.$scrollTarget$delegate = mutableState2;
        this.$columnCount$delegate = mutableIntState2;
        this.$scrollOffset$delegate = mutableIntState3;
        this.$focusState$delegate = mutableState3;
        this.$restoreFocus$delegate = mutableState4;
        this.$allEpisodes = list3;
        this.$scope = coroutineScope;
        this.$gridState = gridState;
    }

    @Override // D4.g_2
    public final Object S(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        E4.k_2.f("$this$items", itemScope);
        int dirty;
        // The bits of changed under mask 14 describe itemScope. When they are 0, the composer is
        // asked and 4 or 2 is ORed in.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same is done for index, using mask 112 and the values 32 or 16. The body is skipped
        // only if the merged bits masked with 731 equal 146 and the composer is currently
        // skipping; in that case the slots of this group are left as they were.
        if ((((changed & 112) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // index must lie within $episodes. GridContent sets the item count to the list size,
            // so each index maps to one episode.
            EpisodeSummary episodeSummary = (EpisodeSummary) this.$episodes.get(index);
            Integer episodeId = Integer.valueOf(episodeSummary.id);
            Map focusRequesters = this.$focusRequesters;
            // Stored back in the shared map, so the same requester is reused on later
            // compositions. It is also reachable through EpisodeItemCallback, which receives this
            // map.
            Object requester = focusRequesters.get(episodeId);
            if (requester == null) {
                requester = new androidx.compose.ui.focus.FocusRequester();
                focusRequesters.put(episodeId, requester);
            }
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) requester;
            // May be null when no progress is recorded for this episode id; it is passed on as is.
            PlaybackProgress playbackProgress = (PlaybackProgress) this.$progressById.get(Integer.valueOf(episodeSummary.id));
            // Each remembered lambda sits in its own replaceable group with a fixed key. Start and
            // end calls must stay paired and in this order, or rememberedValue would read a slot
            // belonging to another lambda.
            composer.startReplaceableGroup(1137488729);
            J.Z_2 focusedIndex = this.$focusedIndex$delegate;
            boolean changedIndex = composer.changed(focusedIndex) | composer.changed(index);
            D4.c_2 onFocusChanged = this.$onFocusChanged;
            boolean invalid = changedIndex | composer.changedInstance(onFocusChanged) | composer.changed(episodeSummary);
            Object focusAction = composer.rememberedValue();
            Object emptySlot = J.l_2.a;
            // Rebuilt when the focused-index state, the index, the onFocusChanged instance or the
            // episode changed, or when the slot still holds J.l_2.a.
            if (invalid || focusAction == emptySlot) {
                focusAction = new IndexedEpisodeAction(index, onFocusChanged, episodeSummary, focusedIndex);
                composer.updateRememberedValue(focusAction);
            }
            D4.a_2 onFocus = (D4.a_2) focusAction;
            composer.endReplaceableGroup();
            // Not remembered: a new callback holding the grid, scroll and focus state is created
            // every time the body runs.
            EpisodeItemCallback callback = new EpisodeItemCallback(index, this.$rowItems, this.$scrollTarget$delegate, this.$columnCount$delegate, this.$scrollOffset$delegate, this.$focusState$delegate, this.$restoreFocus$delegate, this.$allEpisodes, this.$scope, this.$focusedIndex$delegate, this.$gridState, this.$focusRequesters);
            composer.startReplaceableGroup(1137489749);
            J.U_2 selectedEpisode = this.$selectedEpisode$delegate;
            boolean invalid2 = composer.changed(selectedEpisode) | composer.changed(episodeSummary);
            Object selectAction = composer.rememberedValue();
            if (invalid2 || selectAction == emptySlot) {
                selectAction = new ActionLambda(episodeSummary, 17, selectedEpisode);
                composer.updateRememberedValue(selectAction);
            }
            D4.a_2 onSelect = (D4.a_2) selectAction;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1137489816);
            D4.c_2 onEpisodeClick = this.$onEpisodeClick;
            // The click action is rebuilt when onEpisodeClick is a different instance or the
            // episode changed.
            boolean invalid3 = composer.changedInstance(onEpisodeClick) | composer.changed(episodeSummary);
            Object clickAction = composer.rememberedValue();
            if (invalid3 || clickAction == emptySlot) {
                clickAction = new EpisodeCallbackAction(onEpisodeClick, episodeSummary, 2);
                composer.updateRememberedValue(clickAction);
            }
            D4.a_2 onClick = (D4.a_2) clickAction;
            composer.endReplaceableGroup();
            MatchComposables.ThemedEpisodeItem(this.$theme, episodeSummary, playbackProgress, focusRequester, onFocus, callback, onSelect, onClick, composer, 8);
        }
        return q4.m_2.a;
    }
}
