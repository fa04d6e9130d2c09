/*
 * Card-selection callback that records the given card as selected in $announcementPoller and then
 * asks BrowseHelpers.openCard to open it. openCard receives the captured set, scope, context and
 * episode states along with that same state. Both values of $switch run the same steps.
 */
package app.ondemand;

import android.content.Context;

import java.util.Set;

import app.sync.OnDemandCard;

public final class CardSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int $switch;
    public final J.MutableState $announcementPoller;
    public final Set $currentContextUtil;
    public final kotlinx.coroutines.CoroutineScope $scope;
    /**
     * Holds the Context that openCard receives.
     */
    public final Context $navCallback;
    public final J.MutableState $epsState;
    public final J.MutableState $episodeListState;
    public final J.MutableState $totalTurnOrder;

    /**
     * The last argument picks the branch; the other arguments are stored as given and passed on
     * unchanged to openCard.
     */
    public CardSelectionHandler(J.MutableState mutableState, Set set, kotlinx.coroutines.CoroutineScope coroutineScope, Context context, J.MutableState mutableState2, J.MutableState mutableState3, J.MutableState mutableState4, int i) {
        super(1);
        this.$switch = i;
        this.$announcementPoller = mutableState;
        this.$currentContextUtil = set;
        this.$scope = coroutineScope;
        this.$navCallback = context;
        this.$epsState = mutableState2;
        this.$episodeListState = mutableState3;
        this.$totalTurnOrder = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$switch) {
            case 0: {
                OnDemandCard card = (OnDemandCard) obj;
                E4.Intrinsics.requireNotNullParameter("card", card);
                // The state is written before openCard runs, so openCard, which also receives this
                // state, already sees the new card in it.
                this.$announcementPoller.setValue(card);
                BrowseHelpers.openCard(this.$currentContextUtil, this.$scope, this.$navCallback, this.$epsState, this.$announcementPoller, this.$episodeListState, this.$totalTurnOrder, card);
                return q4.Unit.INSTANCE;
            }
            default: {
                OnDemandCard card = (OnDemandCard) obj;
                E4.Intrinsics.requireNotNullParameter("card", card);
                this.$announcementPoller.setValue(card);
                BrowseHelpers.openCard(this.$currentContextUtil, this.$scope, this.$navCallback, this.$epsState, this.$announcementPoller, this.$episodeListState, this.$totalTurnOrder, card);
                return q4.Unit.INSTANCE;
            }
        }
    }
}
