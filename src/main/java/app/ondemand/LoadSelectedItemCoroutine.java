/*
 * Coroutine body that decides which OnDemandCard selectedItem should hold. It filters items with
 * WidgetUpdater.cardFilter, then either clears the selection, picks the card whose contentId
 * equals targetContentId, or keeps the current selection while its key is still among the filtered
 * cards. c builds a fresh instance over the same captured values and a0 runs that instance's g.
 */
package app.ondemand;

import java.util.Iterator;
import java.util.List;

import app.sync.OnDemandCard;

public final class LoadSelectedItemCoroutine extends w4.i_2 implements D4.e_2 {
    public final List items;
    public final int targetContentId;
    public final J.U_2 selectedItem;
    public final J.U_2 targetHandled;

    public LoadSelectedItemCoroutine(List list, int i, J.U_2 mutableState, J.U_2 mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.targetContentId = i;
        this.selectedItem = mutableState;
        this.targetHandled = mutableState2;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        return ((LoadSelectedItemCoroutine) c((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).g(q4.m_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadSelectedItemCoroutine(this.items, this.targetContentId, this.selectedItem, this.targetHandled, continuation);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        // All later lookups use only these filtered cards, never items directly.
        List cards = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filter(r4.m_2.M(this.items), WidgetUpdater.cardFilter));
        if (cards.isEmpty()) {
            androidx.compose.ui.text.font.FontFamily textStyle = BrowseHelpers.arrowTextStyle;
            this.selectedItem.setValue(null);
        } else {
            int targetId = this.targetContentId;
            // The target is used only while targetContentId is positive and readFlag reports
            // targetHandled as false; this coroutine reads that flag but does not write it. With
            // targetContentId 0, or the flag set, control goes to the keep-or-fall-back branch.
            if (targetId <= 0 || BrowseHelpers.readFlag(this.targetHandled)) {
                androidx.compose.ui.text.font.FontFamily textStyle2 = BrowseHelpers.arrowTextStyle;
                OnDemandCard onDemandCard = (OnDemandCard) this.selectedItem.getValue();
                String str = onDemandCard != null ? onDemandCard.key : null;
                // With no current key the selection becomes r4.m_2.S(cards); the same value is
                // used below when the old key is no longer among the cards.
                if (str == null || cards.isEmpty()) {
                    this.selectedItem.setValue((OnDemandCard) r4.m_2.S(cards));
                } else {
                    Iterator it = cards.iterator();
                    while (it.hasNext()) {
                        // The current selection is still present, so keep it.
                        if (E4.k_2.a(((OnDemandCard) it.next()).key, str)) {
                            return q4.m_2.a;
                        }
                    }
                    this.selectedItem.setValue((OnDemandCard) r4.m_2.S(cards));
                }
            } else {
                Object found;
                Iterator it2 = cards.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it2.next();
                    // For example targetContentId 42 over cards with contentIds 7 and 42 selects
                    // the second card; if no card matches, selectedItem is left unchanged rather
                    // than cleared.
                    if (((OnDemandCard) found).contentId == targetId) {
                        break;
                    }
                }
                OnDemandCard onDemandCard2 = (OnDemandCard) found;
                if (onDemandCard2 != null) {
                    this.selectedItem.setValue(onDemandCard2);
                }
            }
        }
        return q4.m_2.a;
    }
}
