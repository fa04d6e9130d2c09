/*
 * Takes a collection kind and a card, and updates per-collection id lists for the card's content
 * id. $r8$classId picks one of two variants that differ in the storage names and helpers they use.
 * Case 0 uses hidden_continue_ids, hidden_history_ids and BrowseHelpers.removeValueFromList. Any
 * other value uses the series_ prefixed names and filters the list here before calling
 * BrowseHelpers.saveSeriesMyListIds. In both variants the width state is first updated through
 * MathUtils.updateGroupAt, then the list chosen by the collection's ordinal.
 */
package app.ondemand;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.sync.OnDemandCard;
import app.util.MathUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideItemAction extends Lambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 selects the first variant, and any other value selects the
     * series variant.
     */
    public final int $r8$classId;
    public final Context channelNumber;
    public final MutableState series;
    public final MutableState seriesId;
    public final MutableState start;
    public final MutableState width;

    /**
     * The states arrive in the order width, start, seriesId, series. Each ordinal branch in invoke
     * writes one of the last three.
     */
    public HideItemAction(Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int i) {
        super(2);
        this.$r8$classId = i;
        this.channelNumber = context;
        this.width = mutableState;
        this.start = mutableState2;
        this.seriesId = mutableState3;
        this.series = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                GroupKind collection = (GroupKind) obj;
                OnDemandCard card = (OnDemandCard) obj2;
                Intrinsics.checkNotNullParameter(collection, "collection");
                Intrinsics.checkNotNullParameter(card, "card");
                MutableState mutableState = this.width;
                // Runs for every collection kind, before the ordinal-specific update.
                mutableState.setValue(MathUtils.updateGroupAt((List) mutableState.getValue(), collection, card.contentId));
                // Ordinals 0, 1 and 2 each update one state, and any other ordinal gets only the
                // width update above. Example: ordinal 1 with contentId 7 stores the result of
                // limitList for hidden_history_ids and id 7 into seriesId.
                int iOrdinal = collection.ordinal();
                Context context = this.channelNumber;
                if (iOrdinal == 0) {
                    MutableState mutableState2 = this.start;
                    mutableState2.setValue(BrowseHelpers.limitList(context, (List) mutableState2.getValue(), "hidden_continue_ids", card.contentId));
                } else if (iOrdinal == 1) {
                    MutableState mutableState3 = this.seriesId;
                    mutableState3.setValue(BrowseHelpers.limitList(context, (List) mutableState3.getValue(), "hidden_history_ids", card.contentId));
                } else if (iOrdinal == 2) {
                    MutableState mutableState4 = this.series;
                    // The third ordinal stores whatever removeValueFromList returns for the
                    // current list and the card's id.
                    mutableState4.setValue(BrowseHelpers.removeValueFromList(context, (List) mutableState4.getValue(), card.contentId));
                }
                return Unit.INSTANCE;
            default:
                GroupKind collection2 = (GroupKind) obj;
                OnDemandCard card2 = (OnDemandCard) obj2;
                Intrinsics.checkNotNullParameter(collection2, "collection");
                Intrinsics.checkNotNullParameter(card2, "card");
                MutableState mutableState5 = this.width;
                mutableState5.setValue(MathUtils.updateGroupAt((List) mutableState5.getValue(), collection2, card2.contentId));
                int iOrdinal2 = collection2.ordinal();
                Context context2 = this.channelNumber;
                if (iOrdinal2 == 0) {
                    MutableState mutableState6 = this.start;
                    mutableState6.setValue(BrowseHelpers.limitList(context2, (List) mutableState6.getValue(), "series_hidden_continue_ids", card2.contentId));
                } else if (iOrdinal2 == 1) {
                    MutableState mutableState7 = this.seriesId;
                    mutableState7.setValue(BrowseHelpers.limitList(context2, (List) mutableState7.getValue(), "series_hidden_history_ids", card2.contentId));
                } else if (iOrdinal2 == 2) {
                    MutableState mutableState8 = this.series;
                    // The loop below drops every element equal to the card's id, duplicates
                    // included. For example, [3, 7, 7, 9] with id 7 becomes [3, 9]. Each element
                    // is read through Number, so a non-numeric entry would throw
                    // ClassCastException.
                    final int i2 = card2.contentId;
                    Iterable $this$filterNotTo$iv = (List) mutableState8.getValue();
                    ArrayList destination$iv = new ArrayList();
                    for (Object element$iv : $this$filterNotTo$iv) {
                        int p1 = ((Number) element$iv).intValue();
                        if (p1 != i2) {
                            destination$iv.add(element$iv);
                        }
                    }
                    // The filtered list is saved first, and then that same new list is placed in
                    // state, so the stored ids and the state match.
                    BrowseHelpers.saveSeriesMyListIds(context2, destination$iv);
                    mutableState8.setValue(destination$iv);
                }
                return Unit.INSTANCE;
        }
    }
}
