/*
 * Fills a LazyColumn with one row for each element of items. It registers exactly size rows,
 * passes ItemKeySelector kind 1 as a per-index function, and uses GroupItemContent as the content
 * of each row. Every field is passed through unchanged, with two naming quirks: the field onClick
 * holds the selected index, and modifier holds the function that supplies each row's base
 * Modifier.
 */
package app.epg3;

import app.theme.ThemePalette;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.lazy.LazyListScope;

public final class GroupListBuilder extends Lambda implements Function1 {
    public final List items;
    public final int onClick;
    public final boolean quality;
    public final boolean index;
    public final ThemePalette list;
    public final Function1 modifier;

    public GroupListBuilder(List list, int i, boolean z, boolean z2, ThemePalette themePalette, Function1 function1) {
        super(1);
        this.items = list;
        this.onClick = i;
        this.quality = z;
        this.index = z2;
        this.list = themePalette;
        this.modifier = function1;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope scope = (LazyListScope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // The row count is read once per builder call, so a list that changes size needs a new
        // call of this builder to be reflected.
        int size = this.items.size();
        
        // The second argument is null, and the third, ItemKeySelector kind 1, yields null for
        // every index. The row content is wrapped in a composable lambda with a fixed key, so it
        // can take part in recomposition.
        scope.items(size, null, new ItemKeySelector(1, this.items), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1091073711, true, new GroupItemContent(this.items, this.onClick, this.quality, this.index, this.list, this.modifier)));
        return Unit.INSTANCE;
    }
}
