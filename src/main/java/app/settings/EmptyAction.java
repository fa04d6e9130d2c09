/*
 * No-op zero-argument callback that always returns Unit, for places that need an action that does
 * nothing.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {

    /**
     * Shared instance, so callers need not allocate their own.
     */
    public static final EmptyAction EMPTY = new EmptyAction(0);

    public EmptyAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
