/*
 * Fills a LazyColumn scope with one row per entry in `items`, each row drawn by a
 * `ChannelListItem` built with the same list, selected index and palette. `kind` picks between two
 * setups. Kind 0 registers rows with a key lambda and a content-type lambda and draws them in row
 * style 0. Any other kind passes no key, uses a `ListLambda` for content type, and draws rows in
 * style 1.
 */
package app.epg2;

import app.epg3.ListLambda;
import app.theme.ThemePalette;
import app.ui.MultiLambda;

import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyListScope;

// Class: ChannelListContent3
// Superclass: Lambda
// Interfaces: Function1
public final class ChannelListContent3 extends Lambda implements Function1 {
    /**
     * Zero selects the keyed branch and row style 0. Every other value falls to the default branch
     * and row style 1, so for example 1 and 7 behave the same.
     */
    public final int kind;
    public final List items;
    public final int selectedIndex;
    public final ThemePalette palette;

    public ChannelListContent3(List items, int selectedIndex, ThemePalette palette, int kind) {
        super(1);
        this.kind = kind;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                LazyListScope lazyListScope = (LazyListScope) p1;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List list = this.items;
                // The row count is read from the list each time the scope is filled, so an empty
                // list adds no rows and later list changes show up only on the next invocation.
                int size = list.size();
                MultiLambda keyLambda = new MultiLambda(24, list);
                MultiLambda contentTypeLambda = new MultiLambda(25, list);
                ChannelListItem channelListItem = new ChannelListItem(list, this.selectedIndex, this.palette, 0);
                kotlin.jvm.functions.Function4 content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1091073711, true, channelListItem);
                lazyListScope.items(size, keyLambda, contentTypeLambda, content);
                return Unit.INSTANCE;
            }
            default: {
                LazyListScope lazyListScope = (LazyListScope) p1;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List list = this.items;
                int size = list.size();
                ListLambda contentTypeLambda = new ListLambda(2, list);
                ChannelListItem channelListItem = new ChannelListItem(list, this.selectedIndex, this.palette, 1);
                kotlin.jvm.functions.Function4 content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1091073711, true, channelListItem);
                // A null key makes the lazy list identify rows by position, so inserting a channel
                // at the top shifts the identity of every row below it.
                lazyListScope.items(size, null, contentTypeLambda, content);
                return Unit.INSTANCE;
            }
        }
    }
}
