package Wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A click action that runs the wrapped function. The kind tells which screen built it (11 is the
 * settings page's back row); every kind runs the function the same way.
 */
public final class CaseActionWrapper extends Lambda implements Function0 {
    public final Function0 action;
    public final int kind;

    public CaseActionWrapper(Function0 action, int kind) {
        super(0);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
