/*
 * A no-argument callback that writes one fixed index into shared int state each time it runs, so
 * repeated calls select the same row.
 */
package selection;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Selects the row at index. */
public final class SelectIndexAction extends Lambda implements Function0 {
    public final int index;
    public final MutableIntState selectedIndex;

    public SelectIndexAction(int index, MutableIntState selectedIndex) {
        // Arity 0, matching Function0.
        super(0);
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke() {
        // Writing snapshot state makes any composition reading selectedIndex recompose.
        this.selectedIndex.setIntValue(this.index);
        return Unit.INSTANCE;
    }
}
