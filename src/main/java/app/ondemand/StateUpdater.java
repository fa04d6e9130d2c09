/*
 * Reacts to a state-change object by writing one of its two boolean readings into declinePurchase
 * and, when that reading is true, running the callback. The variant given at construction picks
 * which reading is used.
 */
package app.ondemand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateUpdater extends Lambda implements Function1 {
    public final int variant;
    public final J.U_2 declinePurchase;
    public final Function0 callback;


    public StateUpdater(Function0 function0, J.U_2 mutableState, int i) {
        super(1);
        variant = i;
        callback = function0;
        declinePurchase = mutableState;
    }

    @Override
    public Object invoke(Object obj) {
        // Variants 0 to 3 read a(); any other value falls through to the b() branch below, so
        // variant 4 with b() true stores true and runs callback.
        switch (variant) {
            case 0:
            case 1:
            case 2:
            case 3:
                Z.n_2 stateChange = (Z.n_2) obj;

                declinePurchase.setValue(Boolean.valueOf(stateChange.a()));
                if (stateChange.a()) {
                    callback.invoke();
                }

                return Unit.INSTANCE;
        }
        Z.n_2 stateChange = (Z.n_2) obj;


        declinePurchase.setValue(Boolean.valueOf(stateChange.b()));
        if (stateChange.b()) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
