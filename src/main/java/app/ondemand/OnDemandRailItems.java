/*
 * Composes each season row of a series screen as one item of a lazy list. The item index picks a
 * season, whose episodes are looked up in the page payload, sorted and passed to
 * BrowseHelpers.episodeRail together with focus, paging and selection state. The index also
 * narrows two shared values to this row: the focused pair becomes an episode id only when its row
 * matches, and the pending episode-rail focus is passed on only when its season index matches. Two
 * callbacks are remembered per composer slot and rebuilt only when their inputs change.
 */
package app.ondemand;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import J.MutableIntState;
import androidx.compose.runtime.MutableState;
import limits.Limit;
import app.phone.checkout.RestoreStateUpdater;
import app.sync.EpisodeSummary;
import app.ui.ItemClickHandler;
import app.ui2.EpisodeHandler;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class OnDemandRailItems extends Lambda implements Function4 {
    public final List rows;
    public final SeriesDetailPayload pageState;
    public final Integer groupIndex;
    /**
     * This pair holds a row index and an episode position in that row's sorted list; only the row
     * whose index equals its first value uses it.
     */
    public final Pair focusedIndex;
    public final Set expandedRows;
    public final Map rowPageStates;
    public final float itemSpacing;
    /**
     * This state holds the PendingEpisodeRailFocus shared by all rows; it is read here and cleared
     * by ClearSelectionAction.
     */
    public final MutableState selectedBucket;
    public final MutableState selectedSubBucket;
    public final MutableState activeTier;
    public final Function1 onRowSelect;
    public final Function1 onItemSelect;
    public final CoroutineScope scope;
    public final MutableIntState rowState;
    public final MutableIntState itemState;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final List labels;

    public OnDemandRailItems(List list, SeriesDetailPayload seriesDetailPayload, Integer num, Pair pair, Set set, Map map, float f, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function1 function1, Function1 function12, CoroutineScope coroutineScope, MutableIntState mutableIntState, MutableIntState mutableIntState2, androidx.compose.foundation.lazy.LazyListState listState, List list2) {
        super(4);
        this.rows = list;
        this.pageState = seriesDetailPayload;
        this.groupIndex = num;
        this.focusedIndex = pair;
        this.expandedRows = set;
        this.rowPageStates = map;
        this.itemSpacing = f;
        this.selectedBucket = mutableState;
        this.selectedSubBucket = mutableState2;
        this.activeTier = mutableState3;
        this.onRowSelect = function1;
        this.onItemSelect = function12;
        this.scope = coroutineScope;
        this.rowState = mutableIntState;
        this.itemState = mutableIntState2;
        this.listState = listState;
        this.labels = list2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");

        // Compose change tracking for the item scope and index: when the caller leaves these bits
        // unset, they are filled from composer.changed, so the skip test below works on current
        // information.
        if ((intValue2 & 14) == 0) {
            intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 112) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }

        // The row is composed unless nothing has changed and the composer is skipping.
        if ((intValue2 & 731) != 146 || !composer.getSkipping()) {
            // rows.get throws for an index past the list, so the lazy list's item count must match
            // rows.size().
            SeriesSeason season = (SeriesSeason) this.rows.get(intValue);
            SeriesDetailPayload seriesDetailPayload = this.pageState;
            Map map;
            List episodes;
            // A missing payload, a null map, or no entry for this season number all lead to an
            // empty episode list rather than null.
            if (seriesDetailPayload != null && (map = seriesDetailPayload.episodesBySeason) != null) {
                episodes = (List) map.get(season.number);
            } else {
                episodes = null;
            }

            // The sort uses the comparator Limit(13). Positions in focusedIndex refer to this
            // sorted order, not the stored order.
            List sortedEpisodes = CollectionsKt.sortedWith(episodes == null ? EmptyList.INSTANCE : episodes, new Limit(13));
            String seasonName = season.name;
            // True only for the first row (index 0).
            boolean z = intValue == 0;
            Pair pair = this.focusedIndex;
            Integer focusedEpisodeId;

            if (pair != null) {
                if (((Number) pair.getFirst()).intValue() != intValue) {
                    pair = null;
                }

                if (pair != null) {
                    // getOrNull keeps an out-of-range position from throwing; for example,
                    // position 5 in a season of 3 episodes gives a null focused id.
                    EpisodeSummary episodeSummary = (EpisodeSummary) CollectionsKt.getOrNull(sortedEpisodes, ((Number) pair.getSecond()).intValue());
                    focusedEpisodeId = episodeSummary != null ? Integer.valueOf(episodeSummary.id) : null;
                } else {
                    focusedEpisodeId = null;
                }
            } else {
                focusedEpisodeId = null;
            }

            androidx.compose.ui.text.font.FontFamily arrowTextStyle = BrowseHelpers.arrowTextStyle;
            MutableState mutableState = this.selectedBucket;
            PendingEpisodeRailFocus pendingEpisodeRailFocus = (PendingEpisodeRailFocus) mutableState.getValue();
            // A pending focus aimed at another season is dropped for this row, so only the target
            // rail receives it.
            if (pendingEpisodeRailFocus == null || pendingEpisodeRailFocus.seasonIndex != intValue) {
                pendingEpisodeRailFocus = null;
            }

            // The clear callback is rebuilt when the shared state object or the row index changes,
            // so it always targets this row's index.
            composer.startReplaceableGroup(116311166);
            boolean z2 = composer.changed(mutableState) | composer.changed(intValue);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (z2 || rememberedValue == empty) {
                rememberedValue = new ClearSelectionAction(intValue, mutableState, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceableGroup();

            MutableIntState mutableIntState = this.itemState;
            androidx.compose.foundation.lazy.LazyListState listState = this.listState;
            Function1 function12 = this.onItemSelect;
            CoroutineScope coroutineScope = this.scope;
            MutableIntState mutableIntState2 = this.rowState;
            // EpisodeHandler and ItemClickHandler are built fresh on every composition of the row,
            // unlike the two remembered callbacks.
            EpisodeHandler episodeHandler = new EpisodeHandler(intValue, function12, coroutineScope, mutableIntState2, mutableIntState, listState);

            List labels = this.labels;
            ItemClickHandler itemClickHandler = new ItemClickHandler(intValue, labels, seriesDetailPayload, mutableState, 4);

            // This callback depends only on the sub-bucket and tier states, so it is not keyed on
            // the row index.
            composer.startReplaceableGroup(116312756);
            MutableState mutableState3 = this.selectedSubBucket;
            boolean z3 = composer.changed(mutableState3) | composer.changed(this.activeTier);
            Object rememberedValue2 = composer.rememberedValue();
            if (z3 || rememberedValue2 == empty) {
                rememberedValue2 = new RestoreStateUpdater(mutableState3, this.activeTier, 3);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function1 = (Function1) rememberedValue2;
            composer.endReplaceableGroup();

            BrowseHelpers.episodeRail(seasonName, sortedEpisodes, z, this.groupIndex, focusedEpisodeId, this.expandedRows, this.rowPageStates, this.itemSpacing, pendingEpisodeRailFocus, function0, episodeHandler, itemClickHandler, function1, this.onRowSelect, composer, 2359360, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
