/*
 * Handles a key event for one card in a grid of series cards and moves the selection by index
 * arithmetic. It finds the card's flat index in the current items, picks a target index by which
 * Key constant matched, and passes that index to MatchComposables.launchItemAt along with the
 * shared selection, scroll and EPG state. A Key.e press in the first column goes to selectGroup
 * instead, with the row and series state. The Boolean it returns tells whether the key was one of
 * the four it recognises.
 */
package app.ondemand;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import j0.Key;

import app.channels2.MatchComposables;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import app.sync.OnDemandCard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Map;

public final class KeyNavigator extends Lambda implements Function1 {
    public final OnDemandCard $card;
    public final int $itemsPerRow;
    public final State $items$delegate;
    public final List $rows;
    public final MutableState $seriesSelected$delegate;
    public final IntegratedOnDemandGroup $series;
    public final MutableIntState $seriesFlatIndex$delegate;
    public final MutableState $seriesSelectedKey$delegate;
    public final MutableState $seriesSelectedIndex$delegate;
    public final List $seriesVisibleKeys;
    public final CoroutineScope $this_launch;
    public final MutableIntState $visibleCount$delegate;
    public final MutableState $seasonMap$delegate;
    public final LazyGridState this$0;
    public final Map $epgEntries;

    public KeyNavigator(OnDemandCard card, int i, State state, List list, MutableState mutableState, IntegratedOnDemandGroup integratedOnDemandGroup, MutableIntState mutableIntState, MutableState mutableState2, MutableState mutableState3, List list2, CoroutineScope coroutineScope, MutableIntState mutableIntState2, MutableState mutableState4, LazyGridState detailsCallback, Map map) {
        super(1);
        this.$card = card;
        this.$itemsPerRow = i;
        this.$items$delegate = state;
        this.$rows = list;
        this.$seriesSelected$delegate = mutableState;
        this.$series = integratedOnDemandGroup;
        this.$seriesFlatIndex$delegate = mutableIntState;
        this.$seriesSelectedKey$delegate = mutableState2;
        this.$seriesSelectedIndex$delegate = mutableState3;
        this.$seriesVisibleKeys = list2;
        this.$this_launch = coroutineScope;
        this.$visibleCount$delegate = mutableIntState2;
        this.$seasonMap$delegate = mutableState4;
        this.this$0 = detailsCallback;
        this.$epgEntries = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long keyCode = Key.valueOf(obj);
        List items = (List) this.$items$delegate.getValue();
        // The row width given to indexOfCard comes from the captured itemsPerRow, while the moves
        // below always step by a fixed 5.
        int index = MatchComposables.indexOfCard(items, this.$card.key, this.$itemsPerRow);
        boolean isLeft = Key.b(keyCode, Key.e);
        boolean handled = true;
        // The grid holds five cards per row
        if (isLeft) {
            // index % 5 == 0 marks the first column. For index 10 the press goes to selectGroup;
            // for index 7 the selection moves to 6.
            if (index % 5 == 0) {
                MatchComposables.selectGroup(this.$rows, this.$seriesSelected$delegate, this.$series, this.$seriesFlatIndex$delegate, this.$seriesSelectedKey$delegate, this.$seriesSelectedIndex$delegate);
            } else {
                MatchComposables.launchItemAt(this.$seriesVisibleKeys, this.$this_launch, this.$visibleCount$delegate, this.$seasonMap$delegate, this.$seriesSelected$delegate, this.this$0, this.$epgEntries, this.$seriesSelectedKey$delegate, index - 1);
            }
        } else if (Key.b(keyCode, Key.f)) {
            int i = index + 1;
            // A move forward needs a next item and a column below 4. With 8 items, index 7 gives i
            // = 8, which fails the size test, and index 9 sits in column 4, so neither moves.
            if (i < items.size() && index % 5 < 4) {
                MatchComposables.launchItemAt(this.$seriesVisibleKeys, this.$this_launch, this.$visibleCount$delegate, this.$seasonMap$delegate, this.$seriesSelected$delegate, this.this$0, this.$epgEntries, this.$seriesSelectedKey$delegate, i);
            }
        } else if (Key.b(keyCode, Key.c)) {
            // A whole row is stepped back by 5 with no bounds check here, so index 2 passes -3.
            MatchComposables.launchItemAt(this.$seriesVisibleKeys, this.$this_launch, this.$visibleCount$delegate, this.$seasonMap$delegate, this.$seriesSelected$delegate, this.this$0, this.$epgEntries, this.$seriesSelectedKey$delegate, index - 5);
        } else if (!Key.b(keyCode, Key.d)) {
            // Any other key leaves handled false, so the event counts as not consumed. A Key.f
            // press that cannot move still returns true.
            handled = false;
        } else {
            // A whole row is stepped forward by 5, again without checking the target against the
            // list size.
            MatchComposables.launchItemAt(this.$seriesVisibleKeys, this.$this_launch, this.$visibleCount$delegate, this.$seasonMap$delegate, this.$seriesSelected$delegate, this.this$0, this.$epgEntries, this.$seriesSelectedKey$delegate, index + 5);
        }
        return handled;
    }
}
