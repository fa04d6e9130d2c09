/*
 * Wraps a MatchComposables.openActionMenu call as a one-argument callback. The card, group,
 * expanded flag, organizer data, selection callback and two states are fixed at construction, and
 * the card passed to j becomes the final argument. CardSelectAction builds it with index 0 or 1
 * and hands it to requestDetailIfMissing.
 */
package app.ondemand;

import app.channels2.MatchComposables;
import app.sync.OnDemandCard;

public final class OpenActionMenuRef extends E4.i_2 implements D4.c_2 {
    public final OnDemandCard card;
    public final IntegratedOnDemandGroup group;
    public final boolean expanded;
    public final VodOrganizerData vodData;
    public final D4.c_2 onSelect;
    public final J.U_2 menuState;
    public final J.U_2 selectedState;
    public final int switchIndex;

    public OpenActionMenuRef(OnDemandCard card, IntegratedOnDemandGroup group, boolean expanded, VodOrganizerData vodData, D4.c_2 function1, J.U_2 mutableState, J.U_2 mutableState2, int i) {
        super(1, E4.j_2.class, "openActionMenu", "OtherGuysOnDemandBrowseScreen$openActionMenu(Ldev/sluice/sluicebox/viewmodel/OnDemandCard;Ldev/sluice/sluicebox/ui/ondemand/IntegratedOnDemandGroup;ZLdev/sluice/sluicebox/ui/ondemand/VodOrganizerData;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ldev/sluice/sluicebox/viewmodel/OnDemandCard;)V", 0);
        this.switchIndex = i;
        this.card = card;
        this.group = group;
        this.expanded = expanded;
        this.vodData = vodData;
        this.onSelect = function1;
        this.menuState = mutableState;
        this.selectedState = mutableState2;
    }

    @Override
    public final Object j(Object obj) {
        // Both branches make the same call with the same captured fields, so the index given at
        // construction does not change the outcome.
        switch (this.switchIndex) {
            case 0:
                // The argument must be an OnDemandCard, or the cast fails before openActionMenu
                // runs.
                OnDemandCard clicked = (OnDemandCard) obj;
                E4.k_2.f("p0", clicked);
                VodOrganizerData vodOrganizerDataVar = this.vodData;
                D4.c_2 function1 = this.onSelect;
                MatchComposables.openActionMenu(this.card, this.group, this.expanded, vodOrganizerDataVar, function1, this.menuState, this.selectedState, clicked);
                break;
            default:
                OnDemandCard clicked2 = (OnDemandCard) obj;
                E4.k_2.f("p0", clicked2);
                VodOrganizerData vodOrganizerDataVar2 = this.vodData;
                D4.c_2 function12 = this.onSelect;
                MatchComposables.openActionMenu(this.card, this.group, this.expanded, vodOrganizerDataVar2, function12, this.menuState, this.selectedState, clicked2);
                break;
        }
        // Returns q4.m_2.a whichever branch ran.
        return q4.m_2.a;
    }
}
