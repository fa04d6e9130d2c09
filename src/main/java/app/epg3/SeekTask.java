/*
 * A no-argument callback with two modes chosen by the constructor. Kind 0 calls a Function1 with
 * the stored int, and kind 1 writes the int into a MutableIntState. Each invocation repeats the
 * same action with the same value.
 */
package app.epg3;

import androidx.compose.runtime.MutableIntState;
import app.ui.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeekTask extends Lambda implements Function0 {
    public final int kind;
    /**
     * Typed as Object because it holds either a Function1 or a MutableIntState; kind says which,
     * and invoke casts accordingly.
     */
    public final Object button;
    public final int callback;

    public SeekTask(int i, MutableIntState mutableIntState) {
        super(0);
        this.kind = 1;
        this.callback = i;
        this.button = mutableIntState;
    }

    @Override
    public final Object invoke() {
        // The default branch covers kind 1. The cast only holds because each constructor sets kind
        // together with the matching object type.
        switch (this.kind) {
            case 0:
                ((Function1) this.button).invoke(Integer.valueOf(this.callback));
                break;
            default:
                ((MutableIntState) this.button).setIntValue(this.callback);
                break;
        }
        return Unit.INSTANCE;
    }

    public SeekTask(int i, Function1 function1) {
        super(0);
        this.kind = 0;
        this.button = function1;
        this.callback = i;
    }
}
