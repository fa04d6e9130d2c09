/*
 * Fills a LazyColumn with one row per entry of the channel list. The invoke method receives the
 * LazyListScope and registers as many items as the list holds. It builds a single ChannelRowItem2
 * that holds the shared selection, style flags, palette and state, so every row is drawn by the
 * same lambda, which is told which row it is drawing by the item index.
 */
package app.epg2;

import app.lists.ListLookup;
import app.theme.ThemePalette;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelListBuilder extends Lambda implements Function1 {
    public final List channels;
    public final int selectedIndex;
    public final boolean isHighlighted;
    public final boolean isDimmed;
    public final boolean isDarkTheme;
    public final boolean isFocusable;
    public final ThemePalette colorScheme;
    public final boolean isDark;
    /**
     * Holds the animation state passed in, typed as a plain Compose State. It is forwarded to
     * every row item.
     */
    public final androidx.compose.runtime.State actions;

    public ChannelListBuilder(List list, int i, boolean z, boolean z2, boolean z3, boolean z4, ThemePalette themePalette, boolean z5, androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState animatedState) {
        super(1);
        this.channels = list;
        this.selectedIndex = i;
        this.isHighlighted = z;
        this.isDimmed = z2;
        this.isDarkTheme = z3;
        this.isFocusable = z4;
        this.colorScheme = themePalette;
        this.isDark = z5;
        this.actions = animatedState;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        List list = this.channels;
        int size = list.size();
        // The lookup wraps the same list, so it covers exactly the indices 0 to size-1 that items
        // will ask for.
        ListLookup lookup = new ListLookup(23, list);
        ChannelRowItem2 channelRowItem2 = new ChannelRowItem2(list, this.selectedIndex, this.isHighlighted, this.isDimmed, this.isDarkTheme, this.isFocusable, this.colorScheme, this.isDark, this.actions);
        // No key function is given, so rows are identified by position. The lookup fills the third
        // items argument, which is the content type, and the row lambda is wrapped in R.b_2 with a
        // fixed numeric key.
        LazyColumn.items(size, null, lookup, new R.b_2(-1091073711, true, channelRowItem2));
        return Unit.INSTANCE;
    }
}
