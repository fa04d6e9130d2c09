/*
 * Bundles what is needed to open an on-demand card's action menu and runs it from o() in one of
 * two shapes, chosen by which constructor was used. Both shapes build an OpenActionMenuRef over
 * the captured card, group, expanded flag, organizer data, callback and two states. They then hand
 * that reference to MatchComposables.requestDetailIfMissing together with the scope, the group and
 * a card. Shape 0 works with a card fixed at construction and afterwards sets listState to true.
 * Shape 1 looks the card up at call time from a list and an index-bearing state.
 */
package app.ondemand;

import app.channels2.MatchComposables;
import app.sync.OnDemandCard;
import java.util.List;

public final class CardSelectAction extends E4.l_2 implements D4.a_2 {
    public final OnDemandCard card;
    /**
     * Declared as Object because shape 0 keeps a single OnDemandCard here and shape 1 keeps a
     * List. o() casts according to switchIndex, so the contents must match the constructor that
     * set it.
     */
    public final Object cards;
    public final IntegratedOnDemandGroup group;
    public final boolean expanded;
    public final VodOrganizerData vodData;
    public final D4.c_2 onSelect;
    public final J.U_2 menuState;
    public final J.U_2 selectedState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final J.U_2 stateE;
    public final J.U_2 stateF;
    public final D4.e_2 groupRef;
    /**
     * In shape 0 this is a state that is set to true after the request is handed off. In shape 1
     * it holds the J.Z_2 passed in, whose k() value selects the card.
     */
    public final J.U_2 listState;
    public final int switchIndex;

    /**
     * Shape 0: the second argument, clickedCard, goes into cards rather than card, and it becomes
     * the card that the menu reference is bound to.
     */
    public CardSelectAction(OnDemandCard card, OnDemandCard clickedCard, IntegratedOnDemandGroup group, boolean expanded, VodOrganizerData vodData, D4.c_2 function1, J.U_2 mutableState, J.U_2 mutableState2, kotlinx.coroutines.CoroutineScope scope, J.U_2 mutableState3, J.U_2 mutableState4, D4.e_2 groupRef, J.U_2 mutableState5) {
        super(0);
        this.switchIndex = 0;
        this.card = card;
        this.cards = clickedCard;
        this.group = group;
        this.expanded = expanded;
        this.vodData = vodData;
        this.onSelect = function1;
        this.menuState = mutableState;
        this.selectedState = mutableState2;
        this.scope = scope;
        this.stateE = mutableState3;
        this.stateF = mutableState4;
        this.groupRef = groupRef;
        this.listState = mutableState5;
    }

    /**
     * Shape 1: the list goes into cards and the J.Z_2 state into listState. This relies on J.Z_2
     * being assignable to the J.U_2 field type.
     */
    public CardSelectAction(List list, J.Z_2 mutableIntState, OnDemandCard onDemandCard, IntegratedOnDemandGroup integratedOnDemandGroup, boolean z, VodOrganizerData vodOrganizerData, D4.c_2 function1, J.U_2 mutableState2, J.U_2 mutableState3, kotlinx.coroutines.CoroutineScope coroutineScope, J.U_2 mutableState4, J.U_2 mutableState5, D4.e_2 function2) {
        super(0);
        this.switchIndex = 1;
        this.cards = list;
        this.listState = mutableIntState;
        this.card = onDemandCard;
        this.group = integratedOnDemandGroup;
        this.expanded = z;
        this.vodData = vodOrganizerData;
        this.onSelect = function1;
        this.menuState = mutableState2;
        this.selectedState = mutableState3;
        this.scope = coroutineScope;
        this.stateE = mutableState4;
        this.stateF = mutableState5;
        this.groupRef = function2;
    }

    @Override
    public final Object o() {
        switch (this.switchIndex) {
            case 0: {
                VodOrganizerData vodOrganizerDataVar = this.vodData;
                D4.c_2 function1 = this.onSelect;
                OnDemandCard clicked = (OnDemandCard) this.cards;
                IntegratedOnDemandGroup integratedOnDemandGroupVar = this.group;
                boolean z = this.expanded;
                J.U_2 mutableState = this.menuState;
                J.U_2 mutableState2 = this.selectedState;
                // The menu reference is bound to the clicked card, while requestDetailIfMissing
                // below receives this.card as its card argument.
                OpenActionMenuRef openActionMenuRef = new OpenActionMenuRef(clicked, integratedOnDemandGroupVar, z, vodOrganizerDataVar, function1, mutableState, mutableState2, 0);
                D4.e_2 function2 = this.groupRef;
                OnDemandCard cardVar = this.card;
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                MatchComposables.requestDetailIfMissing(openActionMenuRef, function2, this.stateE, this.stateF, coroutineScope, integratedOnDemandGroupVar, cardVar);
                // Runs only after requestDetailIfMissing returns, so listState becomes true once
                // the request has been handed off.
                MatchComposables.setBooleanState(this.listState, true);
                return q4.m_2.a;
            }
            default: {
                List cards = (List) this.cards;
                // r4.m_2.V takes the current k() value of listState and the list and yields a card
                // or null. The cast back to J.Z_2 only succeeds for objects built by the second
                // constructor.
                OnDemandCard selectedCard = (OnDemandCard) r4.m_2.V(((J.Z_2) this.listState).k(), cards);
                kotlin.Unit result;
                if (selectedCard != null) {
                    J.U_2 mutableState3 = this.menuState;
                    J.U_2 mutableState4 = this.selectedState;
                    OnDemandCard card = this.card;
                    IntegratedOnDemandGroup group = this.group;
                    boolean z2 = this.expanded;
                    VodOrganizerData vodOrganizerDataVar2 = this.vodData;
                    D4.c_2 function12 = this.onSelect;
                    // The roles are reversed compared with shape 0: the menu reference is bound to
                    // this.card, and the looked-up card is the one passed to
                    // requestDetailIfMissing.
                    OpenActionMenuRef openActionMenuRef2 = new OpenActionMenuRef(card, group, z2, vodOrganizerDataVar2, function12, mutableState3, mutableState4, 1);
                    J.U_2 mutableState5 = this.stateF;
                    D4.e_2 function22 = this.groupRef;
                    J.U_2 mutableState6 = this.stateE;
                    kotlinx.coroutines.CoroutineScope coroutineScope2 = this.scope;
                    MatchComposables.requestDetailIfMissing(openActionMenuRef2, function22, mutableState6, mutableState5, coroutineScope2, group, selectedCard);
                    result = q4.m_2.a;
                } else {
                    // When no card is found, nothing is requested and o() returns null instead of
                    // q4.m_2.a.
                    result = null;
                }
                return result;
            }
        }
    }
}
