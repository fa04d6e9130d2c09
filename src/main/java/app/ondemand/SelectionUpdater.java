/*
 * Supplies a no-argument callback for use when nothing is selected yet. It picks the card at the
 * current row and column counters and hands it, with the captured lists, callback and states, to
 * BrowseHelpers.refreshSelection.
 */
package app.ondemand;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.sync.OnDemandCard;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectionUpdater extends Lambda implements Function0 {
    public final List groups;
    public final boolean flag;
    public final MutableState pendingState;
    public final MutableState selectedIndexState;
    public final MutableState selectedGroupState;
    public final MutableIntState indexCounter;
    public final MutableIntState groupCounter;
    public final Function1 onChange;
    public final int trackIndex;
    public final List tracks;
    public final MutableState targetState;

    public SelectionUpdater(List tracks, MutableState selectedIndexState, MutableState selectedGroupState, MutableIntState indexCounter, MutableIntState groupCounter, int trackIndex, Function1 onChange, List groups, boolean flag, MutableState pendingState, MutableState targetState) {
        super(0);
        this.tracks = tracks;
        this.selectedIndexState = selectedIndexState;
        this.selectedGroupState = selectedGroupState;
        this.indexCounter = indexCounter;
        this.groupCounter = groupCounter;
        this.trackIndex = trackIndex;
        this.onChange = onChange;
        this.groups = groups;
        this.flag = flag;
        this.pendingState = pendingState;
        this.targetState = targetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        update();
        return Unit.INSTANCE;
    }

    public final void update() {
        // Runs only when both selection slots are empty. The group slot is cast to
        // OnDemandLetterSelectorState, so any other stored type throws ClassCastException.
        if (this.selectedIndexState.getValue() == null && ((OnDemandLetterSelectorState) this.selectedGroupState.getValue()) == null) {
            MutableIntState rowCounter = this.indexCounter;
            // tracks is read as rows of Pair whose second value is the card list. getOrNull turns
            // an out-of-range counter into null, e.g. row counter 2 with two rows gives null and
            // the update does nothing.
            Pair row = (Pair) CollectionsKt.getOrNull(this.tracks, rowCounter.getIntValue());
            List list = row != null ? (List) row.getSecond() : null;
            // groupCounter picks the card within the row; a missing row or card leaves item null
            // and skips the refresh, so nothing is written.
            OnDemandCard item = list != null ? (OnDemandCard) CollectionsKt.getOrNull(list, this.groupCounter.getIntValue()) : null;
            if (item != null) {
                // The row index passed last is the indexCounter value at call time, the same one
                // used to find the row above.
                BrowseHelpers.refreshSelection(this.trackIndex, this.tracks, this.onChange, this.groups, this.flag, this.pendingState, this.selectedIndexState, this.targetState, item, rowCounter.getIntValue());
            }
        }
    }
}
