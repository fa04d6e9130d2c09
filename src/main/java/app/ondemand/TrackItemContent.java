/*
 * Draws one compact action button: when invoked with a composer, it forwards the captured title,
 * enabled flag, select handler, weight and dismiss handler to BrowseHelpers.CompactActionButton,
 * with the captured flags OR-ed with 1 and passed through J.q_2.Z.
 */
package app.ondemand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TrackItemContent extends Lambda implements Function2 {
    public final boolean enabled;
    public final Function1 onSelect;
    public final float weight;
    public final Function0 onDismiss;
    public final int flags;
    public final String title;


    public TrackItemContent(String str, boolean z, Function1 function1, float f, Function0 function0, int i) {
        super(2);
        title = str;
        enabled = z;
        onSelect = function1;
        weight = f;
        onDismiss = function0;
        flags = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {

        androidx.compose.runtime.Composer content = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        BrowseHelpers.CompactActionButton(title, enabled, onSelect, weight, onDismiss, content, J.q_2.Z(flags | 1));
        return Unit.INSTANCE;
    }
}
