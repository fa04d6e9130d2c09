/*
 * Forwards a two-argument callback to an IdTimePair. The first argument is cast to
 * PointerInputChange, the second is turned into a long by a0.c_2.a, and that long goes to
 * updateEndTime. Both index branches run the same steps, so the stored index does not change the
 * outcome, and the result is always Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LongPairUpdater extends Lambda implements Function2 {
    public final int index;
    public final IdTimePair controller;

    public LongPairUpdater(IdTimePair idTimePair, int n) {
        super(2);
        this.index = n;
        this.controller = idTimePair;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.index) {
            default: {
                androidx.compose.ui.input.pointer.PointerInputChange layoutScope = (androidx.compose.ui.input.pointer.PointerInputChange)object;
                long l = a0.c_2.a(object2);
                E4.k_2.f("<anonymous parameter 0>", layoutScope);
                this.controller.updateEndTime(l);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // A first argument of any other type throws ClassCastException here, before the controller
        // is touched.
        androidx.compose.ui.input.pointer.PointerInputChange layoutScope = (androidx.compose.ui.input.pointer.PointerInputChange)object;
        long l = a0.c_2.a(object2);
        E4.k_2.f("<anonymous parameter 0>", layoutScope);
        this.controller.updateEndTime(l);
        return Unit.INSTANCE;
    }
}
