/*
 * Forwards a one-argument callback to an IdTimePair: it converts the argument to a long with
 * a0.c_2.a and passes it to setEndTime. Every index takes the same path, and the call always
 * returns Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LongValueUpdater extends Lambda implements Function1 {
    public final IdTimePair controller;
    public final int index;

    public LongValueUpdater(IdTimePair idTimePair, int n) {
        super(1);
        this.index = n;
        this.controller = idTimePair;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            default: {
                this.controller.setEndTime(a0.c_2.a(object));
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.controller.setEndTime(a0.c_2.a(object));
        return Unit.INSTANCE;
    }
}
