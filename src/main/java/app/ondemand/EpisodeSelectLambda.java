/*
 * Handles the choice of a card: the card is stored as the selected card, then handed to
 * BrowseHelpers.fetchGroupIfNeeded along with the captured loaded-group map, pending set,
 * coroutine scope, row and status states and Context. Both variants run the same two steps.
 */
package app.ondemand;

import java.util.Map;
import java.util.Set;

import android.content.Context;
import app.sync.OnDemandCard;

public final class EpisodeSelectLambda extends E4.l_2 implements D4.c_2 {
    public final int variant;
    public final J.U_2 selectedCard;
    public final Map loadedGroups;
    public final Set pendingGroups;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final J.U_2 groupRows;
    public final J.U_2 groupStatus;
    public final Context context;

    /**
     * The map, set and states are kept as the references the caller passed, so changes made
     * through them are visible to every holder of those references.
     */
    public EpisodeSelectLambda(J.U_2 selectedCard, Map loadedGroups, Set pendingGroups, kotlinx.coroutines.CoroutineScope coroutineScope, J.U_2 groupRows, J.U_2 groupStatus, Context context, int variant) {
        super(1);
        this.variant = variant;
        this.selectedCard = selectedCard;
        this.loadedGroups = loadedGroups;
        this.pendingGroups = pendingGroups;
        this.coroutineScope = coroutineScope;
        this.groupRows = groupRows;
        this.groupStatus = groupStatus;
        this.context = context;
    }

    @Override
    public final Object j(Object value) {
        switch (variant) {
            case 0:
                OnDemandCard onDemandCard = (OnDemandCard) value;
                E4.k_2.f("it", onDemandCard);
                // Writing the selection first means the selectedCard state handed to
                // fetchGroupIfNeeded already holds this card.
                this.selectedCard.setValue(onDemandCard);
                J.U_2 rows = this.groupRows;
                J.U_2 selected = this.selectedCard;
                BrowseHelpers.fetchGroupIfNeeded(this.loadedGroups, this.pendingGroups, this.coroutineScope, rows, selected, this.groupStatus, this.context, onDemandCard);
                return q4.m_2.a;
            default:
                OnDemandCard onDemandCard2 = (OnDemandCard) value;
                E4.k_2.f("it", onDemandCard2);
                this.selectedCard.setValue(onDemandCard2);
                J.U_2 rows2 = this.groupRows;
                J.U_2 selected2 = this.selectedCard;
                BrowseHelpers.fetchGroupIfNeeded(this.loadedGroups, this.pendingGroups, this.coroutineScope, rows2, selected2, this.groupStatus, this.context, onDemandCard2);
                return q4.m_2.a;
        }
    }
}
