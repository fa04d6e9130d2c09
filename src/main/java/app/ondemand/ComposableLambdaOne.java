/*
 * Repeats a drawer call. It holds every argument for BrowseHelpers.drawSluiceDrawer: the open
 * flag, selected index, drawer content, item list, selection, dismiss and focus callbacks, width
 * and change flags. When invoked with a Composer, it passes them through unchanged except for the
 * flags. The int second argument is unboxed and ignored.
 */
package app.ondemand;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ComposableLambdaOne extends Lambda implements Function2 {
    public final boolean isOpen;
    public final int selectedIndex;
    public final DrawerContent content;
    public final List items;
    public final Function1 onItemSelected;
    public final Function0 onDismiss;
    public final Function1 onItemFocused;
    public final float width;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags are computed from the stored value with bit 0 set. No field changes after
        // construction, so every invocation passes the same captured values along with the current
        // Composer.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        Function1 function1 = this.onItemFocused;
        float f = this.width;
        BrowseHelpers.drawSluiceDrawer(this.isOpen, this.selectedIndex, this.content, this.items, this.onItemSelected, this.onDismiss, function1, f, composer, flags);
        return Unit.INSTANCE;
    }

    public ComposableLambdaOne(boolean z, int i, DrawerContent drawerContent, List list, Function1 function1, Function0 function0, Function1 function12, float f, int i2) {
        super(2);
        this.isOpen = z;
        this.selectedIndex = i;
        this.content = drawerContent;
        this.items = list;
        this.onItemSelected = function1;
        this.onDismiss = function0;
        this.onItemFocused = function12;
        this.width = f;
        this.changed = i2;
    }
}
