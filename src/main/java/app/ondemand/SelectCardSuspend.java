/*
 * Suspend block that keeps the selected card consistent with the current card groups, where each
 * group is a kotlin.Pair whose second value is a list of OnDemandCard. If the selected card's key
 * occurs in any group, nothing changes. Otherwise r4.m_2.U of the first non-empty group's list
 * becomes the selection, and BrowseHelpers.prefetchEpisode is called with it. a0 copies the block
 * through c, runs g with unit and returns unit whatever g returns.
 */
package app.ondemand;

import android.content.Context;

import app.sync.OnDemandCard;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SelectCardSuspend
        extends w4.i_2
        implements D4.e_2 {

    public final List cardGroups;

    public final J.U_2 selected;

    public final Set ids;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final Context context;

    public final J.U_2 stateA;

    public final J.U_2 stateB;

    public final J.U_2 stateC;

    public SelectCardSuspend(
            List cardGroups,
            J.U_2 selected,
            Set ids,
            kotlinx.coroutines.CoroutineScope scope,
            Context context,
            J.U_2 stateA,
            J.U_2 stateB,
            J.U_2 stateC,
            kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        this.cardGroups = cardGroups;
        this.selected = selected;
        this.ids = ids;
        this.scope = scope;
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object a0(Object a, Object b) {
        SelectCardSuspend suspend =
                (SelectCardSuspend) c(a, (kotlin.coroutines.Continuation) b);

        kotlin.Unit unit = q4.m_2.a;
        suspend.g(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object value, kotlin.coroutines.Continuation continuation) {
        return new SelectCardSuspend(
                this.cardGroups,
                this.selected,
                this.ids,
                this.scope,
                this.context,
                this.stateA,
                this.stateB,
                this.stateC,
                continuation
        );
    }

    @Override
    public final Object g(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons tag = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(result);
        androidx.compose.ui.text.font.FontFamily fontFamily = BrowseHelpers.fontFamily;

        OnDemandCard card =
                (OnDemandCard) this.selected.getValue();

        // A null selection or a null key skips the search, leaves found false and goes straight to
        // choosing a replacement.
        String key = null;
        if (card != null) {
            key = card.key;
        }

        List groups = this.cardGroups;

        boolean found = false;

        // Keys are compared with E4.k_2.a; the first match in any group ends both loops.
        if (key != null) {
            // is the selected card still in one of the groups?
            if (groups instanceof Collection && ((Collection) groups).isEmpty()) {
                found = false;
            } else {
                Iterator groupIt = groups.iterator();
                outer:
                while (groupIt.hasNext()) {
                    Object group = groupIt.next();
                    List cardsInGroup =
                            (List) ((kotlin.Pair) group).getSecond();

                    // Empty groups are skipped without creating an iterator.
                    if (cardsInGroup instanceof Collection && ((Collection) cardsInGroup).isEmpty()) {
                        continue;
                    }

                    Iterator cardIt = cardsInGroup.iterator();
                    while (cardIt.hasNext()) {
                        Object item = cardIt.next();
                        Object itemKey = ((OnDemandCard) item).key;

                        if (E4.k_2.a(itemKey, key)) {
                            found = true;
                            break outer;
                        }
                    }
                }
            }
        }

        if (found) {
            return q4.m_2.a;
        }

        // otherwise take a card from the first non-empty group
        Object firstGroup = null;

        // A second pass over the groups; if every group is empty, or there are none, firstGroup
        // stays null and the selection is left unchanged.
        Iterator it = groups.iterator();
        while (it.hasNext()) {
            Object group = it.next();
            List items = (List) ((kotlin.Pair) group).getSecond();
            if (!((Collection) items).isEmpty()) {
                firstGroup = group;
                break;
            }
        }

        OnDemandCard newCard = null;

        if (firstGroup != null) {
            List items = (List) ((kotlin.Pair) firstGroup).getSecond();
            if (items != null) {
                newCard = (OnDemandCard) r4.m_2.U(items);
            }
        }

        // Only a non-null card is stored and prefetched, and selected is updated before
        // prefetchEpisode receives it along with the same state holder.
        if (newCard != null) {
            this.selected.setValue(newCard);
            BrowseHelpers.prefetchEpisode(
                    this.ids,
                    this.scope,
                    this.context,
                    this.stateA,
                    this.selected,
                    this.stateB,
                    this.stateC,
                    newCard
            );
        }

        return q4.m_2.a;
    }
}
