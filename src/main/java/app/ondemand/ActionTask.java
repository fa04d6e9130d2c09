/*
 * Adapts a one-argument callback and a stored OnDemandCard into a no-argument action. Calling
 * invoke, or o() for poster callbacks, passes the stored card to the callback and returns Unit.
 */
package app.ondemand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.sync.OnDemandCard;

public final class ActionTask extends Lambda<Object> implements D4.a_2 {
    public final int index;
    public final Function1 target;
    public final OnDemandCard payload;

    public ActionTask(Function1 function1, OnDemandCard onDemandCard, int i) {
        super(0);
        this.index = i;
        this.target = function1;
        this.payload = onDemandCard;
    }

    /** The same call under the name the poster callbacks use. */
    @Override
    public final Object o() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so any index value, 0 or otherwise, ends with target
        // receiving payload.
        switch (this.index) {
            case 0:
                this.target.invoke(this.payload);
                return Unit.INSTANCE;
            default:
                this.target.invoke(this.payload);
                return Unit.INSTANCE;
        }
    }
}
