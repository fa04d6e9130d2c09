/*
 * A coroutine body that, when enabled, bounds the selected item index by the size of the section
 * for the current row. It reads the row from selectionState and looks up an EpgSettingsSection for
 * it in items through r4.m_2.V. It then writes the bounded index back into channelState with
 * Defaults.setSelectedItemIndex. When disabled, it changes nothing.
 */
package app.epg2;

import java.util.List;

import epg.navigation.NavigationState;

public final class UpdateSelectionCoroutine extends w4.i_2 implements D4.e_2 {
    public final boolean enabled;
    public final List items;
    public final J.U_2 selectionState;
    public final J.Z_2 channelState;

    public UpdateSelectionCoroutine(final boolean enabled, final List items, final J.U_2 selectionState, final J.Z_2 channelState, final kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.enabled = enabled;
        this.items = items;
        this.selectionState = selectionState;
        this.channelState = channelState;
    }

    @Override
    public final Object a0(final Object o, final Object o2) {
        return ((UpdateSelectionCoroutine)c((kotlinx.coroutines.CoroutineScope)o, (kotlin.coroutines.Continuation)o2)).g(q4.m_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation c(final Object o, final kotlin.coroutines.Continuation $completion) {
        return new UpdateSelectionCoroutine(this.enabled, this.items, this.selectionState, this.channelState, $completion);
    }

    @Override
    public final Object g(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(o);
        if (this.enabled) {
            final float timelineStart = Defaults.timelineStart;
            final EpgSettingsSection epgSettingsSection = (EpgSettingsSection)r4.m_2.V(((NavigationState)this.selectionState.getValue()).selectedRowIndex, this.items);
            final List sectionItems;
            int size;
            // A null result from r4.m_2.V, or a section whose item list is null, counts as size 0.
            if (epgSettingsSection != null && (sectionItems = epgSettingsSection.items) != null) {
                size = sectionItems.size();
            }
            else {
                size = 0;
            }
            final J.Z_2 channelState = this.channelState;
            final int lastIndex = size - 1;
            // channelState.k() is passed to b_2.H with bounds 0 and lastIndex. lastIndex is
            // floored at 0, so the upper bound never falls below the lower one. Example: 5 items
            // give 0 to 4, and no items give 0 to 0.
            Defaults.setSelectedItemIndex(android.support.v4.media.session.b_2.H(channelState.k(), 0, lastIndex < 0 ? 0 : lastIndex), channelState);
        }
        return q4.m_2.a;
    }
}
