/*
 * Renders a single row of the track list for a given index: it reads the row's title and items
 * from tracks, works out whether to show the arrow and whether a pending rail focus applies, and
 * hands these plus freshly built handlers to BrowseHelpers.DescriptionSection. A remembered
 * clear-selection action is reused across recompositions until selectedTrack or the index changes.
 * The body is skipped when neither the item scope nor the index changed and the composer is
 * skipping.
 */
package app.ondemand;

import app.ui.EditorCommandHandler;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class TrackListContent extends Lambda implements Function4 {
    public final List tracks;
    public final float spacing;
    public final J.U_2 selectedTrack;
    public final Function1 onTrackSelect;
    public final J.U_2 selectedIndexState;
    public final Function1 onSelectAlt;
    public final List options;
    public final Function0 onDismiss;
    public final Function1 renderItem;
    public final Function2 itemContent;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final J.Z_2 scrollIndex;
    public final J.Z_2 lastIndex;
    public final J.U_2 focusedItem;
    public final J.U_2 focusedState;
    public final J.Z_2 pageIndex;
    public final androidx.compose.foundation.lazy.LazyListState manager;
    public final int rowCount;
    public final Function1 onSelectItem;
    public final List keys;
    public final boolean showTitle;
    public final J.U_2 loading;
    public final J.U_2 focusedRow;
    public final J.U_2 focusedCard;
    public final List entries;
    public final J.U_2 enabledState;
    public final J.U_2 searching;
    public final Function2 rowContent;
    public final J.U_2 pinned;
    public final J.U_2 hovered;

    public TrackListContent(List list, float f, J.U_2 mutableState, Function1 function1, J.U_2 mutableState2, Function1 function12, List list2, Function0 function0, Function1 function13, Function2 function22, kotlinx.coroutines.CoroutineScope coroutineScope, J.Z_2 mutableIntState, J.Z_2 mutableIntState2, J.U_2 mutableState3, J.U_2 mutableState4, J.Z_2 mutableIntState3, androidx.compose.foundation.lazy.LazyListState manager, int i, Function1 function14, List list3, boolean z, J.U_2 mutableState5, J.U_2 mutableState6, J.U_2 mutableState7, List list4, J.U_2 mutableState8, J.U_2 mutableState9, Function2 function23, J.U_2 mutableState10, J.U_2 mutableState11) {
        super(4);
        tracks = list;
        spacing = f;
        selectedTrack = mutableState;
        onTrackSelect = function1;
        selectedIndexState = mutableState2;
        onSelectAlt = function12;
        options = list2;
        onDismiss = function0;
        renderItem = function13;
        itemContent = function22;
        scope = coroutineScope;
        scrollIndex = mutableIntState;
        lastIndex = mutableIntState2;
        focusedItem = mutableState3;
        focusedState = mutableState4;
        pageIndex = mutableIntState3;
        this.manager = manager;
        rowCount = i;
        onSelectItem = function14;
        keys = list3;
        showTitle = z;
        loading = mutableState5;
        focusedRow = mutableState6;
        focusedCard = mutableState7;
        entries = list4;
        enabledState = mutableState8;
        searching = mutableState9;
        rowContent = function23;
        pinned = mutableState10;
        hovered = mutableState11;
    }
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope content = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int flags = ((Number) obj4).intValue();

        // If the caller gave no change info for the item scope (all bits of 14 clear), ask the
        // composer and record 4 for changed or 2 for unchanged.
        if ((flags & 14) == 0) {
            flags |= composer.changed(content) ? 4 : 2;
        }
        // The same for the index in the bits of 112: 32 when changed, 16 when unchanged.
        if ((flags & 112) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Skip only when both inputs are unchanged: 2 and 16 set, plus bit 128, give 146. If the
        // index changed, 32 is set instead of 16; 32 lies outside mask 731, so the masked value
        // lacks 16 and the body runs.
        if ((flags & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each entry of tracks must be a Pair of a String title and a List of items; a
            // non-Pair entry or an out-of-range index throws.
            Pair row = (Pair) tracks.get(index);
            String title = (String) row.getFirst();
            List items = (List) row.getSecond();
            boolean showArrow = false;
            // The arrow shows only on the first row and only while selectedIndexState holds false;
            // index 0 with true gives no arrow.
            if (index == 0) {
                if (!((Boolean) selectedIndexState.getValue()).booleanValue()) {
                    showArrow = true;
                }
            }
            PendingOnDemandRailFocus value = (PendingOnDemandRailFocus) selectedTrack.getValue();
            // Only the pending focus that targets this row is passed on
            PendingOnDemandRailFocus focus = value != null && value.rowIndex == index ? value : null;
            // This group must be closed by endReplaceableGroup below so the remembered slot keeps
            // a stable position between recompositions.
            composer.startReplaceableGroup(116185805);
            boolean changed = composer.changed(selectedTrack);
            boolean changed2 = composer.changed(index);
            Object fill = composer.rememberedValue();
            // Rebuilt only when selectedTrack or index changed or the slot holds J.l_2.a;
            // otherwise the same ClearSelectionAction instance is reused, so row 2 keeps its
            // action until this item is composed for another index.
            if (changed | changed2 || fill == J.l_2.a) {

                fill = new ClearSelectionAction(index, selectedTrack, 1);
                composer.updateRememberedValue(fill);
            }
            Function0 clear = (Function0) fill;
            composer.endReplaceableGroup();

            // manager here is still the LazyListState field; the local ClickHandler named manager
            // on the next line shadows it only from its declaration on.
            ComposableLambdaThree composableLambda = new ComposableLambdaThree(onSelectAlt, row, index, options, onDismiss, renderItem, itemContent, scope, scrollIndex, selectedIndexState, lastIndex, focusedItem, focusedState, pageIndex, manager);

            // These handlers are rebuilt on every run of this body, unlike the remembered clear
            // action above.
            ClickHandler manager = new ClickHandler(index, rowCount, options, onSelectItem, keys, showTitle, loading, focusedRow, focusedCard);
            PeriodicItemSync filterChip = new PeriodicItemSync(index, row, entries, scope, loading, enabledState, searching, rowContent, pinned, hovered);
            EditorCommandHandler composableString = new EditorCommandHandler(index, options, selectedTrack, 6);
            BrowseHelpers.DescriptionSection(title, items, showArrow, spacing, focus, clear, composableLambda, manager, filterChip, composableString, onTrackSelect, composer, 64, 0);
        }
        return Unit.INSTANCE;
    }
}
