/*
 * Fills a LazyColumn with one row per element of items, handing each row to ChannelItemContent
 * together with the same list, palette, selected index and step state. Mode 0 produces string rows
 * and any other mode produces Channel rows: the builder passes 0 or 1 on to ChannelItemContent,
 * along with a matching pair of ItemLambda variants.
 */
package app.channels;

import J.U_2;
import J.Z_2;

import app.epg3.ItemLambda;

import app.theme.ThemePalette;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelListBuilder extends Lambda implements Function1 {
    public final int mode;
    public final List items;
    public final ThemePalette colors;
    public final Z_2 selectedIndex;
    public final U_2 step;

    public ChannelListBuilder(List list, ThemePalette themePalette, Z_2 mutableIntState, U_2 mutableState, int i) {
        super(1);
        this.mode = i;
        this.items = list;
        this.colors = themePalette;
        this.selectedIndex = mutableIntState;
        this.step = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        androidx.compose.foundation.lazy.LazyListScope LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) obj;
        switch (mode) {
            case 0: {
                E4.k_2.f("$this$LazyColumn", LazyColumn);
                List list = this.items;
                // The count is taken when the LazyColumn content runs, and the rows later read
                // that same list by index, so its size must not change while they are shown.
                int size = list.size();
                ItemLambda itemLambda = new ItemLambda(5, list);
                ItemLambda itemLambda2 = new ItemLambda(6, list);
                U_2 mutableState = this.step;
                ThemePalette themePalette = this.colors;
                Z_2 mutableIntState = this.selectedIndex;
                // In LazyListScope.items the two ItemLambda objects fill the key and content-type
                // slots, and the row content is passed inside an R.b_2 built with a fixed key.
                LazyColumn.items(size, itemLambda, itemLambda2, new R.b_2(-1091073711, true, new ChannelItemContent(list, themePalette, mutableIntState, mutableState, 0)));
                return Unit.INSTANCE;
            }
            default: {
                E4.k_2.f("$this$LazyColumn", LazyColumn);
                List list = this.items;
                int size = list.size();
                ItemLambda itemLambda = new ItemLambda(11, list);
                ItemLambda itemLambda2 = new ItemLambda(12, list);
                U_2 mutableState = this.step;
                ThemePalette themePalette = this.colors;
                Z_2 mutableIntState = this.selectedIndex;
                // The registration is the same, with ItemLambda variants 11 and 12 and mode 1, so
                // the rows are Channel rows.
                LazyColumn.items(size, itemLambda, itemLambda2, new R.b_2(-1091073711, true, new ChannelItemContent(list, themePalette, mutableIntState, mutableState, 1)));
                return Unit.INSTANCE;
            }
        }
    }
}
