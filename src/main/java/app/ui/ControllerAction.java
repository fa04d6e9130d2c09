/*
 * Wraps a no-argument action over an IdTimePair, and the index decides which call it makes: 0 and
 * 2 call start, while 1, 3 and every other value call stop. Each call returns Unit. The controller
 * is held by reference, so the action works on that object's state at the moment it runs.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/** Déclenche controller.start() ou controller.stop(). */
public final class ControllerAction extends Lambda implements Function0 {
    public final IdTimePair controller;
    public final int index;

    public ControllerAction(IdTimePair idTimePair, int n) {
        super(0);
        this.index = n;
        this.controller = idTimePair;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                this.controller.stop();
                return Unit.INSTANCE;
            }
            case 3: {
                this.controller.stop();
                return Unit.INSTANCE;
            }
            case 2: {
                this.controller.start();
                return Unit.INSTANCE;
            }
            case 1: {
                this.controller.stop();
                return Unit.INSTANCE;
            }
            // Index 0 falls out of the switch to the start call below.
            case 0: 
        }
        this.controller.start();
        return Unit.INSTANCE;
    }
}
