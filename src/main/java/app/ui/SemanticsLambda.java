/*
 * Returns the value the wrapped State holds at the moment it is called.
 */
package app.ui;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The magnifier's position for semantics: the state's current value. */
public final class SemanticsLambda extends Lambda implements Function0 {
    public final State state;
    public final int kind;

    public SemanticsLambda(State state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The state is read at each call, not once when the object is built, so a caller sees any
        // later change.
        return this.state.getValue();
    }
}
