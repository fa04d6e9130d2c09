/*
 * Handles a click on an on-demand card. It is a one-argument function that captures the card's two
 * indexes, the item lists, a click callback, an auto-play flag and three Compose state holders
 * when it is constructed. When invoked with the card, it passes all of them plus the card to
 * BrowseHelpers.browseJob and then sets the details-visible state to true. It returns Unit, so
 * callers use it only for its effects.
 */
package app.ondemand;

import java.util.List;

import app.sync.OnDemandCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import jvm.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class ClickHandler extends Lambda implements Function1 {
    public final int cardIndex;
    public final int rowIndex;
    public final List items;
    public final Function1 onCardClick;
    public final List rowItems;
    public final boolean autoPlay;
    public final MutableState selectedCardState;
    public final MutableState selectedRowState;
    public final MutableState detailsVisibleState;

    @Override
    public final Object invoke(Object obj) {
        OnDemandCard card = (OnDemandCard) obj;
        Intrinsics.f("card", card);
        BrowseHelpers.browseJob(this.rowIndex, this.items, this.onCardClick, this.rowItems, this.autoPlay, this.selectedCardState, this.selectedRowState, this.detailsVisibleState, card, this.cardIndex);
        // Runs after browseJob returns, so any value browseJob wrote to the details state before
        // returning is overridden with true.
        BrowseHelpers.setDetailsVisible(this.detailsVisibleState, true);
        return Unit.INSTANCE;
    }

    public ClickHandler(int i, int i2, List list, Function1 function1, List list2, boolean z, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        super(1);
        this.cardIndex = i;
        this.rowIndex = i2;
        this.items = list;
        this.onCardClick = function1;
        this.rowItems = list2;
        this.autoPlay = z;
        this.selectedCardState = mutableState;
        this.selectedRowState = mutableState2;
        this.detailsVisibleState = mutableState3;
    }
}
