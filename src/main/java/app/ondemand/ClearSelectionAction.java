/*
 * A zero-argument callback that clears a shared pending-focus value once the rail it targets has
 * consumed it. The tag chosen at construction decides which pending type is read: tag 0 reads an
 * episode-rail focus matched on season index, and any other tag reads an on-demand rail focus
 * matched on row index. The state is nulled only when that index equals id, so a callback held by
 * one rail never clears focus queued for another.
 */
package app.ondemand;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearSelectionAction extends Lambda implements Function0 {
    public final int id;
    public final MutableState selectionState;
    public final int tag;

    public ClearSelectionAction(int i, MutableState mutableState, int i2) {
        super(0);
        this.tag = i2;
        this.id = i;
        this.selectionState = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        MutableState mutableState = this.selectionState;
        // Example: with id 2 and a pending season index of 3, the index check fails and the state
        // is left untouched.
        switch (this.tag) {
            case 0:
                androidx.compose.ui.text.font.FontFamily arrowTextStyle = BrowseHelpers.arrowTextStyle;
                PendingEpisodeRailFocus pendingEpisodeRailFocus = (PendingEpisodeRailFocus) mutableState.getValue();
                if (pendingEpisodeRailFocus != null && pendingEpisodeRailFocus.seasonIndex == i) {
                    mutableState.setValue(null);
                }
                return unit;
            default:
                androidx.compose.ui.text.font.FontFamily arrowTextStyle2 = BrowseHelpers.arrowTextStyle;
                PendingOnDemandRailFocus pendingOnDemandRailFocus = (PendingOnDemandRailFocus) mutableState.getValue();
                if (pendingOnDemandRailFocus != null && pendingOnDemandRailFocus.rowIndex == i) {
                    mutableState.setValue(null);
                }
                return unit;
        }
    }
}
