/*
 * The LazyColumn content: j takes the list scope and builds one MenuRowContent from the items,
 * selection, theme flags and click handler. It wraps that in a composable lambda and adds
 * list.size() rows, with no keys and with ListLambda kind 2 as the content type.
 */
package app.epg3;

import androidx.compose.foundation.lazy.LazyListScope;

import app.theme.ThemeColors;

import java.util.List;

/** The rows of SluiceMenu.Content's list: one GroupItemContent row per LongPressMenuItem. */
public final class MenuContentLambda extends E4.l_2 implements D4.c_2 {
    public final List items;
    public final int selectedIndex;
    public final boolean isRetro50s;
    public final boolean isOtherGuysEpg;
    public final ThemeColors colors;
    public final D4.c_2 onItemClick;

    public MenuContentLambda(List items, int selectedIndex, boolean isRetro50s, boolean isOtherGuysEpg, ThemeColors colors, D4.c_2 onItemClick) {
        super(1);
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.isRetro50s = isRetro50s;
        this.isOtherGuysEpg = isOtherGuysEpg;
        this.colors = colors;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object j(Object p1) {
        LazyListScope scope = (LazyListScope) p1;
        E4.k_2.f("$this$LazyColumn", scope);
        List list = this.items;
        MenuRowContent row = new MenuRowContent(list, this.selectedIndex, this.isRetro50s, this.isOtherGuysEpg, this.onItemClick);
        // The key is a fixed constant, so recompositions match this content to the same group.
        kotlin.jvm.functions.Function4 content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1091073711, true, row);
        // With a null key function, rows are identified by their position, so an item that moves
        // counts as a different row.
        scope.items(list.size(), null, new ListLambda(2, list), content);
        return q4.m_2.a;
    }
}
