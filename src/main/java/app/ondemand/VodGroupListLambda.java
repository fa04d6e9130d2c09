/*
 * Composable content lambda that draws a selection panel from values kept in Compose state. On
 * each recomposition it reads the sheet state, the selected and scroll indices and the enabled
 * flag. It maps the item list to display names and passes all of these, with the two
 * LazyListStates, to ChannelGuideKt.SelectionPanel. The two variants differ in the item type, the
 * title and the trailing flag arguments.
 */
package app.ondemand;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.epg2.ChannelGuideKt;
import app.epg2.SheetState;
import app.ui.CatalogItem;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VodGroupListLambda extends Lambda implements Function2 {
    public final int variant;
    public final List $items;
    public final List $seasons;
    public final androidx.compose.foundation.lazy.LazyListState $scrollState;
    public final androidx.compose.foundation.lazy.LazyListState $selectionState;
    public final MutableIntState $selectedIndex;
    public final MutableIntState $scrollIndex;
    public final MutableState $isEnabled;
    public final MutableState $uiState;

    /**
     * Watch the argument order: the first list becomes $seasons and the second becomes $items, and
     * the first LazyListState becomes $selectionState.
     */
    public VodGroupListLambda(List list, List list2, androidx.compose.foundation.lazy.LazyListState selectionState, androidx.compose.foundation.lazy.LazyListState scrollState, MutableState mutableState, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableState mutableState2, int i) {
        super(2);
        this.variant = i;
        this.$seasons = list;
        this.$items = list2;
        this.$selectionState = selectionState;
        this.$scrollState = scrollState;
        this.$uiState = mutableState;
        this.$selectedIndex = mutableIntState;
        this.$scrollIndex = mutableIntState2;
        this.$isEnabled = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Usual Compose skip: when the changed flags report no change and the composer
                // allows skipping, the group is skipped and no state is read.
                if ((changedFlags & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SheetState sheetState = (SheetState) this.$uiState.getValue();
                    int selected = this.$selectedIndex.getIntValue();
                    Iterable iterable = this.$items;
                    // In this variant the items must be BuiltInCatalog, or the cast fails. Their
                    // names are collected into a new list, in list order, on every recomposition
                    // that is not skipped.
                    ArrayList arrayList = new ArrayList(r4.o_2.F(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((BuiltInCatalog) it.next()).name);
                    }
                    // No title is passed here (null), unlike the other variant, which passes
                    // "Seasons".
                    ChannelGuideKt.SelectionPanel(sheetState, this.$seasons, selected, arrayList, this.$scrollIndex.getIntValue(), ((Boolean) this.$isEnabled.getValue()).booleanValue(), this.$selectionState, this.$scrollState, null, CatalogItem.withPadding(androidx.compose.foundation.layout.b_2.a.b(), 20.0f), composer, 4160, 256);
                }
                return unit;
            default:
                if ((changedFlags & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SheetState seasonSheetState = (SheetState) this.$uiState.getValue();
                    int seasonSelected = this.$selectedIndex.getIntValue();
                    Iterable iterable2 = this.$items;
                    ArrayList arrayList2 = new ArrayList(r4.o_2.F(iterable2, 10));
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        // Here the items must be GroupMode values. Their names go to the same
                        // panel with the title "Seasons" and different trailing flags.
                        arrayList2.add(((GroupMode) it2.next()).name);
                    }
                    ChannelGuideKt.SelectionPanel(seasonSheetState, this.$seasons, seasonSelected, arrayList2, this.$scrollIndex.getIntValue(), ((Boolean) this.$isEnabled.getValue()).booleanValue(), this.$selectionState, this.$scrollState, "Seasons", CatalogItem.withPadding(androidx.compose.foundation.layout.b_2.a.b(), 20.0f), composer, 100667456, 0);
                }
                return unit;
        }
    }
}
