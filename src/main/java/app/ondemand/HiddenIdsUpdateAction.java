/*
 * Zero-argument action that rewrites a list held in Compose state for the card currently held in
 * another state. invoke reads an OnDemandCard from sourceState. When a card is present, it passes
 * the context, the current list and the card's contentId to an EpgUtils helper chosen by mode,
 * then stores the returned list back into listState. A null card leaves listState untouched.
 */
package app.ondemand;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.sync.OnDemandCard;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HiddenIdsUpdateAction extends Lambda implements Function0 {
    /**
     * 0 uses toggleId and 3 uses removeValueFromList. 1, 2 and 4 use limitList with the keys
     * hidden_continue_ids, hidden_history_ids and series_hidden_continue_ids. Any other value uses
     * limitList with series_hidden_history_ids.
     */
    public final int mode;
    public final Context context;
    /**
     * Must hold an OnDemandCard or null; any other value fails the cast in invoke.
     */
    public final MutableState sourceState;
    /**
     * Must hold a List; whatever the chosen helper returns is written back as its value.
     */
    public final MutableState listState;

    public HiddenIdsUpdateAction(Context context, MutableState mutableState, MutableState mutableState2, int i) {
        super(0);
        this.mode = i;
        this.context = context;
        this.sourceState = mutableState;
        this.listState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                OnDemandCard onDemandCard = (OnDemandCard) this.sourceState.getValue();
                // Reading the value inside invoke, not at construction, means the card used is
                // whichever one the state holds when the action fires.
                if (onDemandCard != null) {
                    this.listState.setValue(EpgUtils.toggleId(this.context, (List) this.listState.getValue(), onDemandCard.contentId));
                }
                return Unit.INSTANCE;
            case 1:
                OnDemandCard onDemandCard2 = (OnDemandCard) this.sourceState.getValue();
                if (onDemandCard2 != null) {
                    // The key string goes to limitList with the list. Modes 2, 4 and the default
                    // differ from this one only in that string.
                    this.listState.setValue(EpgUtils.limitList(this.context, (List) this.listState.getValue(), "hidden_continue_ids", onDemandCard2.contentId));
                }
                return Unit.INSTANCE;
            case 2:
                OnDemandCard onDemandCard3 = (OnDemandCard) this.sourceState.getValue();
                if (onDemandCard3 != null) {
                    this.listState.setValue(EpgUtils.limitList(this.context, (List) this.listState.getValue(), "hidden_history_ids", onDemandCard3.contentId));
                }
                return Unit.INSTANCE;
            case 3:
                OnDemandCard onDemandCard4 = (OnDemandCard) this.sourceState.getValue();
                if (onDemandCard4 != null) {
                    this.listState.setValue(EpgUtils.removeValueFromList(this.context, (List) this.listState.getValue(), onDemandCard4.contentId));
                }
                return Unit.INSTANCE;
            case 4:
                OnDemandCard onDemandCard5 = (OnDemandCard) this.sourceState.getValue();
                if (onDemandCard5 != null) {
                    this.listState.setValue(EpgUtils.limitList(this.context, (List) this.listState.getValue(), "series_hidden_continue_ids", onDemandCard5.contentId));
                }
                return Unit.INSTANCE;
            default:
                OnDemandCard onDemandCard6 = (OnDemandCard) this.sourceState.getValue();
                if (onDemandCard6 != null) {
                    this.listState.setValue(EpgUtils.limitList(this.context, (List) this.listState.getValue(), "series_hidden_history_ids", onDemandCard6.contentId));
                }
                return Unit.INSTANCE;
        }
    }
}
