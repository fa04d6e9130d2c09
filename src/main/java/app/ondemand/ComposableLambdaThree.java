/*
 * Reacts to a card in a content row getting focus. When invoked with the card and its position, it
 * reports the row's first value upward and asks for more items when the captured index is within
 * the last three of the list. It then writes the index, position, row title and card key into
 * shared Compose state and fires the card-focused and card-selected callbacks. When the focused
 * index actually changed, it bumps a scroll-request counter and launches a SeekCheckJob in the
 * captured coroutine scope with that counter and the list state.
 */
package app.ondemand;

import java.util.List;

import app.sync.OnDemandCard;
import kotlin.Pair;
import kotlin.Unit;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import jvm.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListState;

public final class ComposableLambdaThree extends Lambda implements Function2 {
    public final Function1 onRowFocused;
    public final kotlin.Pair row;
    public final int index;
    public final List items;
    public final Function0 onLoadMore;
    public final Function1 onCardFocused;
    public final Function2 onCardSelected;
    public final CoroutineScope scope;
    public final MutableIntState focusedIndexState;
    public final MutableState hasFocusState;
    public final MutableIntState cardPositionState;
    public final MutableState rowTitleState;
    public final MutableState cardIdState;
    public final MutableIntState scrollRequestState;
    public final LazyListState listState;

    @Override
    public final Object invoke(Object o, Object o2) {
        OnDemandCard card = (OnDemandCard) o;
        int intValue = ((Number) o2).intValue();
        Intrinsics.f("card", card);
        kotlin.Pair contentRow = this.row;
        this.onRowFocused.invoke(contentRow.getFirst());
        // With 20 items, indexes 17, 18 and 19 trigger onLoadMore, and it fires on every focus in
        // that range, not once. With an empty list the bound is -3, so every focus triggers it.
        if (this.index >= this.items.size() - 3) {
            this.onLoadMore.invoke();
        }
        int k = this.focusedIndexState.getIntValue();
        int i = this.index;
        // Compared before focusedIndexState is overwritten below; reading it after the write would
        // always find them equal and suppress the scroll.
        boolean z = k != i;
        this.hasFocusState.setValue(Boolean.TRUE);
        this.focusedIndexState.setIntValue(i);
        this.cardPositionState.setIntValue(intValue);
        this.rowTitleState.setValue((String) contentRow.getFirst());
        this.cardIdState.setValue(card.key);
        this.onCardFocused.invoke(card);
        this.onCardSelected.invoke(contentRow.getFirst(), card);
        if (z) {
            MutableIntState mutableIntState = this.scrollRequestState;
            // The counter is incremented before it is read for the job, so the job gets the new
            // value: 4 becomes 5, and 5 is passed along with the state object itself.
            mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
            CoroutineScope coroutineScope = this.scope;
            CoroutineLauncher.launch(coroutineScope, null, 0, new SeekCheckJob(mutableIntState.getIntValue(), i, this.listState, mutableIntState, null), 3);
        }
        return Unit.INSTANCE;
    }

    public ComposableLambdaThree(Function1 function1, kotlin.Pair contentRow, int i, List list, Function0 function0, Function1 function12, Function2 function2, CoroutineScope coroutineScope, MutableIntState mutableIntState, MutableState mutableState, MutableIntState mutableIntState2, MutableState mutableState2, MutableState mutableState3, MutableIntState mutableIntState3, LazyListState moviesRepository) {
        super(2);
        this.onRowFocused = function1;
        this.row = contentRow;
        this.index = i;
        this.items = list;
        this.onLoadMore = function0;
        this.onCardFocused = function12;
        this.onCardSelected = function2;
        this.scope = coroutineScope;
        this.focusedIndexState = mutableIntState;
        this.hasFocusState = mutableState;
        this.cardPositionState = mutableIntState2;
        this.rowTitleState = mutableState2;
        this.cardIdState = mutableState3;
        this.scrollRequestState = mutableIntState3;
        this.listState = moviesRepository;
    }
}
