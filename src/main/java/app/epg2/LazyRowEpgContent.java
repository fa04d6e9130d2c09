/*
 * Fills a LazyRow with one item per ChannelTimeline in $rows. Each item is drawn by a
 * ChannelRowItem that shares the column count, palette, label flag and the two animated states
 * given to the constructor.
 */
package app.epg2;

import app.channel.ChannelTimeline;
import app.theme.ThemePalette;
import app.ui.MultiLambda;
import java.util.List;

public final class LazyRowEpgContent extends E4.l_2 implements D4.c_2 {
    public final List<ChannelTimeline> $rows;
    public final int $columnCount;
    public final ThemePalette $trackSettings;
    public final boolean $showLabels;
    public final androidx.compose.runtime.State $scrollState;
    public final androidx.compose.runtime.State $selection;

    public LazyRowEpgContent(List<ChannelTimeline> list, int i, ThemePalette themePalette, boolean z, androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState f, androidx.compose.runtime.State animatedState) {
        super(1);
        this.$rows = list;
        this.$columnCount = i;
        this.$trackSettings = themePalette;
        this.$showLabels = z;
        this.$scrollState = f;
        this.$selection = animatedState;
    }

    @Override
    public final Object j(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        E4.k_2.f("$this$LazyRow", scope);
        List<ChannelTimeline> list = this.$rows;
        // Per LazyListScope.items(count, key, contentType, itemContent), MultiLambda 19 supplies
        // each index's key and MultiLambda 20 its content type, both over the same list. The item
        // count therefore always equals list.size().
        scope.items(list.size(), new MultiLambda(19, list), new MultiLambda(20, list), new R.b_2(-1091073711, true, new ChannelRowItem(list, this.$columnCount, this.$trackSettings, this.$showLabels, this.$scrollState, this.$selection)));
        return q4.m_2.a;
    }
}
