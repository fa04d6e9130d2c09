package inputs;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A text field's value-change callback: it stores the new text in the field's state. The kind
 * tells which field built it (4 is the password field); every kind stores the text the same way.
 */
public final class TextStateUpdater extends Lambda implements Function1 {
    public final MutableState state;
    public final int kind;

    public TextStateUpdater(MutableState state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        this.state.setValue((String) text);
        return Unit.INSTANCE;
    }
}
