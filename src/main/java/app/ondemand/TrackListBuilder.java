/*
 * Fills a lazy list with one row per entry of tracks, each drawn by a TrackListContent that
 * receives the captured handlers and states, followed by optional trailing blocks. Which trailing
 * blocks are built depends on showEmpty, on whether options is empty, and on whether message has
 * text. Every invocation rebuilds the whole item set from the captured fields.
 */
package app.ondemand;

import app.lists.ItemsLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TrackListBuilder extends Lambda implements Function1 {
    public final List tracks;
    public final boolean showEmpty;
    public final List options;
    public final String message;
    public final float spacing;
    public final J.U_2 selectedTrack;
    public final Function1 onTrackSelect;
    public final J.U_2 selectedIndexState;
    public final Function1 onSelectAlt;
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
    public final J.U_2 enabledState;
    public final J.U_2 searching;
    public final Function2 rowContent;
    public final J.U_2 pinned;
    public final J.U_2 hovered;
    public final String emptyMessage;


    public TrackListBuilder(List list, boolean z, List list2, String str, float f, J.U_2 mutableState, Function1 function1, J.U_2 mutableState2, Function1 function12, Function0 function0, Function1 function13, Function2 function22, kotlinx.coroutines.CoroutineScope coroutineScope, J.Z_2 mutableIntState, J.Z_2 mutableIntState2, J.U_2 mutableState3, J.U_2 mutableState4, J.Z_2 mutableIntState3, androidx.compose.foundation.lazy.LazyListState manager, int i, Function1 function14, List list3, boolean z2, J.U_2 mutableState5, J.U_2 mutableState6, J.U_2 mutableState7, J.U_2 mutableState8, J.U_2 mutableState9, Function2 function23, J.U_2 mutableState10, J.U_2 mutableState11, String str2) {
        super(1);
        tracks = list;
        showEmpty = z;
        options = list2;
        message = str;
        spacing = f;
        selectedTrack = mutableState;
        onTrackSelect = function1;
        selectedIndexState = mutableState2;
        onSelectAlt = function12;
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
        showTitle = z2;
        loading = mutableState5;
        focusedRow = mutableState6;
        focusedCard = mutableState7;
        enabledState = mutableState8;
        searching = mutableState9;
        rowContent = function23;
        pinned = mutableState10;
        hovered = mutableState11;
        emptyMessage = str2;
    }
    @Override
    public Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope content = (androidx.compose.foundation.lazy.LazyListScope) obj;

        List list = tracks;
        // Adds tracks.size() rows with no key, ItemsLambda(19, tracks) as the content type and
        // TrackListContent as the item content. tracks is passed twice, so the content's options
        // field is the same list as its tracks field, while this builder's options list reaches it
        // in the entries slot.
        content.items(list.size(), null, new ItemsLambda(19, tracks), new R.b_2(-1091073711, true, new TrackListContent(list, spacing, selectedTrack, onTrackSelect, selectedIndexState, onSelectAlt, list, onDismiss, renderItem, itemContent, scope, scrollIndex, lastIndex, focusedItem, focusedState, pageIndex, manager, rowCount, onSelectItem, keys, showTitle, loading, focusedRow, focusedCard, options, enabledState, searching, rowContent, pinned, hovered)));

        // showEmpty takes precedence: when true the ArtworkItemContent block is built and the
        // emptyMessage block below is not, even if options is empty.
        if(showEmpty) {
            o0.D_2.q(content, null, new R.b_2(1752490842, true, new ArtworkItemContent(spacing, 4)), 3);
        }
        // The emptyMessage block needs both showEmpty false and no options; with even one option
        // it is left out.
        if(!showEmpty && options.isEmpty()) {
            o0.D_2.q(content, null, new R.b_2(-1201019759, true, new LetterIconItem(spacing, 1, emptyMessage)), 3);
        }
        // Independent of the two checks above: a null, empty or whitespace-only message such as "
        // " builds nothing, while any text builds a second LetterIconItem (variant 2). Example:
        // showEmpty false, options empty, message "Offline" gives the track rows, then the
        // emptyMessage block, then the message block.
        if((message != null && !StringsKt.isBlank(message))) {
            o0.D_2.q(content, null, new R.b_2(-264304174, true, new LetterIconItem(spacing, 2, message)), 3);
        }
        return Unit.INSTANCE;
    }
}
