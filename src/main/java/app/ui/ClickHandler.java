/*
 * A no-argument function that runs the stored callback and returns Unit, so it fits wherever a
 * Function0 is expected; kind is only stored.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A row's click: calls the row's callback. */
public final class ClickHandler extends Lambda implements Function0 {
    public final Function0 callback;
    public final int kind;

    public ClickHandler(Function0 callback, int kind) {
        super(0);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
