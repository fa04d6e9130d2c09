package selection;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Records the index of a cell as the focused one when the cell gains focus; kind tells the shared callbacks apart. */
public final class FocusIndexCallback extends Lambda implements Function1 {
    public final int index;
    public final int kind;
    public final MutableIntState focusedIndex;

    public FocusIndexCallback(int index, int kind, MutableIntState focusedIndex) {
        super(1);
        this.index = index;
        this.kind = kind;
        this.focusedIndex = focusedIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((FocusState) obj).isFocused()) {
            this.focusedIndex.setIntValue(this.index);
        }
        return Unit.INSTANCE;
    }
}
