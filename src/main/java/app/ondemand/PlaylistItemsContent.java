/*
 * Supplies the per-item content for a lazy list of episodes. For each position it takes the
 * episode, its progress from itemMap and its FocusRequester, works out the focused and selected
 * flags, and draws BrowseHelpers.episodeCard. The style, click and long-click actions are
 * remembered per item, so each is rebuilt only when its inputs change. One item, chosen by
 * highlightIndex or by autoPlay, also starts a LaunchedEffect to take initial focus. itemStates is
 * indexed by the same position as items, so it needs an entry at every index the list asks for.
 */
package app.ondemand;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlaylistItemsContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final Map itemMap;
    /**
     * Holds an episode id, not a list position. An item counts as focused when its id equals this
     * value.
     */
    public final Integer selectedIndex;
    /**
     * Ids shown as selected. An id in this set is never reported as focused.
     */
    public final Set selectedIds;
    public final float itemSpacing;
    public final List itemStates;
    public final kotlin.jvm.functions.Function2 itemStyle;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onItemLongClick;
    /**
     * Also compared with episode ids. When it is null, autoPlay decides whether the first item
     * gets the focus effect.
     */
    public final Integer highlightIndex;
    public final boolean autoPlay;
    public final kotlin.jvm.functions.Function1 onAutoPlay;
    public final List extras;
    public final androidx.compose.foundation.lazy.LazyListState highlight;
    public final kotlinx.coroutines.CoroutineScope scope;

    public PlaylistItemsContent(List items, Map itemMap, Integer selectedIndex, Set selectedIds, float itemSpacing, List itemStates, kotlin.jvm.functions.Function2 itemStyle, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onItemLongClick, Integer highlightIndex, boolean autoPlay, kotlin.jvm.functions.Function1 onAutoPlay, List extras, androidx.compose.foundation.lazy.LazyListState itemHandler, kotlinx.coroutines.CoroutineScope scope) {
        super(4);
        this.items = items;
        this.itemMap = itemMap;
        this.selectedIndex = selectedIndex;
        this.selectedIds = selectedIds;
        this.itemSpacing = itemSpacing;
        this.itemStates = itemStates;
        this.itemStyle = itemStyle;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.highlightIndex = highlightIndex;
        this.autoPlay = autoPlay;
        this.onAutoPlay = onAutoPlay;
        this.extras = extras;
        this.highlight = itemHandler;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        E4.Intrinsics.checkNotNullParameter("$this$items", itemScope);
        int dirty;
        // Standard Compose change tracking: when the caller has not already settled whether the
        // item scope or the index changed, the composer is asked. The card is skipped only when
        // both are reported unchanged and the composer allows skipping.
        if ((changedFlags & 0xe) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((((changedFlags & 0x70) == 0 ? dirty | (composer.changed(intValue) ? 32 : 16) : dirty) & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.sync.EpisodeSummary episodeSummary = (app.sync.EpisodeSummary) items.get(intValue);
            Integer episodeId = episodeSummary.id;
            Object progress = itemMap.get(episodeId);
            int id = episodeSummary.id;
            Integer selectedIndex = this.selectedIndex;
            boolean isSelected = true;
            // For example, with selectedIndex 7 and selectedIds {7}, the item with id 7 is
            // selected but not focused. With selectedIds empty, it is focused but not selected.
            boolean isFocused = (selectedIndex != null && selectedIndex.intValue() == id) && !selectedIds.contains(id);
            if (!selectedIds.contains(id)) {
                isSelected = false;
            }
            androidx.compose.ui.focus.FocusRequester action = (androidx.compose.ui.focus.FocusRequester) itemStates.get(intValue);
            composer.startReplaceableGroup(116319806);
            boolean styleChanged = composer.changedInstance(itemStyle) | composer.changed(episodeSummary) | composer.changed(intValue);
            Object remembered = composer.rememberedValue();
            // EMPTY means nothing has been remembered yet, so the first composition always builds
            // the style action. Later compositions rebuild it only when the style function, the
            // episode or the index changes.
            if (styleChanged || remembered == J.ComposerCompanion.EMPTY) {
                remembered = new M4.IndexedInvoker(itemStyle, episodeSummary, intValue, 1);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceableGroup();
            // Unlike the three remembered actions, the focus action is created anew on every
            // composition of the item.
            FilterStateCondition focusAction = new FilterStateCondition(intValue, onAutoPlay, extras, highlight, scope, itemStates, 0);
            composer.startReplaceableGroup(116320395);
            kotlin.jvm.functions.Function1 function1 = this.onItemClick;
            boolean clickChanged = composer.changedInstance(function1) | composer.changed(episodeSummary);
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged || rememberedClick == J.ComposerCompanion.EMPTY) {
                // Variant 0 wraps the click callback and variant 1 the long-click callback. Each
                // is tied to this episode and rebuilt when either the callback or the episode
                // changes.
                rememberedClick = new CardRunnable(function1, episodeSummary, 0);
                composer.updateRememberedValue(rememberedClick);
            }
            kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) rememberedClick;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(116320458);
            kotlin.jvm.functions.Function1 function12 = this.onItemLongClick;
            boolean longClickChanged = composer.changedInstance(function12) | composer.changed(episodeSummary);
            Object rememberedLongClick = composer.rememberedValue();
            if (longClickChanged || rememberedLongClick == J.ComposerCompanion.EMPTY) {
                rememberedLongClick = new CardRunnable(function12, episodeSummary, 1);
                composer.updateRememberedValue(rememberedLongClick);
            }
            kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) rememberedLongClick;
            composer.endReplaceableGroup();
            BrowseHelpers.episodeCard(episodeSummary, (app.live.PlaybackProgress) progress, isFocused, isSelected, itemSpacing, action, function0, focusAction, function02, function03, composer, 0);
            Integer num = highlightIndex;
            boolean autoPlayEnabled = autoPlay;
            // The effect runs for the item whose id equals highlightIndex, wherever it sits. With
            // no highlightIndex and autoPlay on, it runs only for position 0. For example,
            // highlightIndex null with autoPlay true picks the first row, and highlightIndex 12
            // picks the episode with id 12.
            if ((num != null && id == num.intValue()) || (num == null && autoPlayEnabled && intValue == 0)) {
                List list = itemStates;
                Integer num2 = highlightIndex;
                boolean autoPlayFlag = autoPlay;
                // The effect is keyed on highlightIndex, autoPlay and the episode id, so changing
                // any of them restarts it.
                J.EffectsKt.LaunchedEffect(num, autoPlayEnabled, id, new EpisodeFocusEffect(episodeSummary, num2, autoPlayFlag, intValue, highlight, list, null), composer);
            }
        }
        return q4.Unit.INSTANCE;
    }
}
