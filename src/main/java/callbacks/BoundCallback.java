package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click that hands its bound item to the callback; kind 8 is a backup row of the restore dialog. */
public final class BoundCallback implements Function0 {
    private final Function1 callback;
    private final Object item;

    public BoundCallback(Function1 callback, int kind, Object item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(this.item);
        return Unit.INSTANCE;
    }
}
