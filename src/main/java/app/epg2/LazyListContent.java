/*
 * Supplies the item block for a lazy list: given a LazyListScope, it registers one item per
 * element of items and renders each one through ChannelListItemContent with the selected index,
 * the map and the palette. Which constructor built it decides the mode: state 0 registers items
 * without keys, and state 1 supplies key and content-type lambdas over the same list.
 */
package app.epg2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.theme.ThemePalette;
import app.ui.MultiLambda;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LazyListContent extends Lambda implements Function1 {
    /**
     * Either 0 or 1, fixed by the constructor's parameter order (Map before ThemePalette gives 0);
     * invoke switches on it.
     */
    public final int state;
    public final List items;
    public final int selectedIndex;
    public final ThemePalette onItemAction;
    public final Map extras;

    public LazyListContent(List list, int i, Map map, ThemePalette themePalette) {
        super(1);
        this.state = 0;
        this.items = list;
        this.selectedIndex = i;
        this.extras = map;
        this.onItemAction = themePalette;
    }

    public LazyListContent(List list, int i, ThemePalette themePalette, Map map) {
        super(1);
        this.state = 1;
        this.items = list;
        this.selectedIndex = i;
        this.onItemAction = themePalette;
        this.extras = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.state;
        LazyListScope lazyListScope = (LazyListScope) obj;
        switch (i) {
            case 0:
                List list = this.items;
                // A null key makes the lazy list key items by position, so item state follows the
                // index rather than the element's identity.
                lazyListScope.items(list.size(), null, new MultiLambda(16, list), (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1091073711, true, new ChannelListItemContent(list, this.selectedIndex, this.extras, this.onItemAction)));
                return Unit.INSTANCE;
            default:
                List list2 = this.items;
                // The palette and the map go to ChannelListItemContent in the opposite order from
                // case 0, mirroring how this class's own two constructors are told apart.
                lazyListScope.items(list2.size(), new MultiLambda(26, list2), new MultiLambda(27, list2), (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1091073711, true, new ChannelListItemContent(list2, this.selectedIndex, this.onItemAction, this.extras)));
                return Unit.INSTANCE;
        }
    }
}
