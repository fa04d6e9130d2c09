/*
 * Renders one row of the guide list for each index the lazy list requests. It takes the
 * ChannelTimeline at that index, marks it focused when the index equals focusedIndex, and draws it
 * with Defaults.renderChannelRow. Every row receives the same time window, current time, step,
 * now-line flag and column count, so all rows share one time axis. The item scope and index are
 * checked through the composer's changed bits so that an unchanged item can be skipped.
 */
package app.epg2;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.channel.ChannelTimeline;

public final class ProgramRowItem extends Lambda implements Function4 {
    public final List items;
    public final int focusedIndex;
    public final long startMs;
    public final long endMs;
    public final long nowMs;
    public final long stepMs;
    public final boolean showNowLine;
    public final int columnCount;

    public ProgramRowItem(List items, int focusedIndex, long startMs, long endMs, long nowMs, long stepMs, boolean showNowLine, int columnCount) {
        super(4);
        this.items = items;
        this.focusedIndex = focusedIndex;
        this.startMs = startMs;
        this.endMs = endMs;
        this.nowMs = nowMs;
        this.stepMs = stepMs;
        this.showNowLine = showNowLine;
        this.columnCount = columnCount;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When the caller supplied no change bits for the item scope, the composer is asked
        // directly: 4 is recorded if the scope changed, 2 if it did not.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((((changed & 112) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The cast assumes every entry of items is a ChannelTimeline.
            ChannelTimeline row = (ChannelTimeline) this.items.get(index);
            boolean focused = false;
            if (index == this.focusedIndex) {
                focused = true;
            }

            Modifier rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(Modifier.Companion, 1.0F), 46);
            // Only focused and the row itself differ between rows; every other argument comes
            // unchanged from the values GuideListContent captured.
            Defaults.renderChannelRow(row, focused, this.startMs, this.endMs, this.nowMs, this.stepMs, this.showNowLine, this.columnCount, rowModifier, composer, 100663304, 0);
        }

        return Unit.INSTANCE;
    }
}
