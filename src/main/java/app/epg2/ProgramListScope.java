/*
 * Fills a LazyColumn scope with one row per element of $items. Each row is built by
 * PremiumListItem from the same list plus the captured selection id, two flags and column count.
 */
package app.epg2;

import app.ui.MultiLambda;

import java.util.List;

public final class ProgramListScope extends E4.l_2 implements D4.c_2 {
    public final List $items;
    public final String $selectedId;
    public final boolean $isEnabled;
    public final boolean $showHeader;
    public final int $columnCount;

    public ProgramListScope(List list, String str, boolean z, boolean z2, int i) {
        super(1);
        this.$items = list;
        this.$selectedId = str;
        this.$isEnabled = z;
        this.$showHeader = z2;
        this.$columnCount = i;
    }

    @Override
    public final Object j(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        E4.k_2.f("$this$LazyColumn", lazyListScope);
        List list = this.$items;
        // The size is read when j runs, so the row count follows the list as it stands at that
        // moment.
        int size = list.size();
        MultiLambda contentType = new MultiLambda(28, list);
        PremiumListItem rowContent = new PremiumListItem(list, this.$selectedId, this.$isEnabled, this.$showHeader, this.$columnCount);
        // A null key argument leaves LazyListScope.items keying rows by their position. The row
        // body is wrapped in R.b_2 with a fixed int and true.
        lazyListScope.items(size, null, contentType, new R.b_2(-1091073711, true, rowContent));
        return q4.m_2.a;
    }
}
