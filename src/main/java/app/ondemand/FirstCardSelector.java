/*
 * Runs as a coroutine body that picks a default selected card. If the card list is empty, it
 * clears the selection. If cards exist but nothing is selected, it selects the first card found
 * and asks BrowseHelpers.fetchGroupIfNeeded to load that card's group. An existing selection is
 * left alone. a0 first builds a fresh instance through c(), bound to the given continuation, and
 * then runs g on that copy.
 */
package app.ondemand;

import android.content.Context;
import app.sync.OnDemandCard;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FirstCardSelector extends w4.i_2 implements D4.e_2 {
    public final J.U_2 cardsState;
    public final J.U_2 selectedCardState;
    public final Map cardGroups;
    public final Set seenIds;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final J.U_2 pendingState;
    public final Context context;

    public FirstCardSelector(J.U_2 mutableState, J.U_2 mutableState2, Map map, Set set, kotlinx.coroutines.CoroutineScope coroutineScope, J.U_2 mutableState3, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.cardsState = mutableState;
        this.selectedCardState = mutableState2;
        this.cardGroups = map;
        this.seenIds = set;
        this.scope = coroutineScope;
        this.pendingState = mutableState3;
        this.context = context;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        FirstCardSelector selector = (FirstCardSelector) c((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = q4.m_2.a;
        selector.g(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies every captured field, so the new instance shares the same states, map, set, scope
        // and context, and only the continuation differs.
        return new FirstCardSelector(this.cardsState, this.selectedCardState, this.cardGroups, this.seenIds, this.scope, this.pendingState, this.context, continuation);
    }

    @Override
    public final Object g(Object obj) {
        j0.c_2.g0(obj);
        androidx.compose.ui.text.font.FontFamily textStyle = BrowseHelpers.arrowTextStyle;
        // cardsState must hold a List. Below, its entries are treated as kotlin.Pair values whose
        // second component is a list of cards.
        if (((List) this.cardsState.getValue()).isEmpty()) {
            this.selectedCardState.setValue(null);
        } else if (((OnDemandCard) this.selectedCardState.getValue()) == null) {
            // r4.m_2.S picks an entry of the outer list, and r4.m_2.U picks a card from that
            // entry's card list. A null result leaves the selection empty and skips the fetch.
            OnDemandCard firstCard = (OnDemandCard) r4.m_2.U((List) ((kotlin.Pair) r4.m_2.S((List) this.cardsState.getValue())).getSecond());
            if (firstCard != null) {
                // The selection is set before fetchGroupIfNeeded is called, and that call receives
                // selectedCardState, so it sees the new card.
                this.selectedCardState.setValue(firstCard);
                BrowseHelpers.fetchGroupIfNeeded(this.cardGroups, this.seenIds, this.scope, this.cardsState, this.selectedCardState, this.pendingState, this.context, firstCard);
            }
        }
        return q4.m_2.a;
    }
}
