/*
 * Supplier that reads a boolean from one state and two ints from int states and returns them
 * together as a new Triple each time it is called. Both branches of the switch build the same
 * Triple, so the result does not depend on tag.
 */
package app.epg2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateTupleSupplier extends Lambda implements Function0 {
    public final int tag;
    public final MutableState stateHolder;
    public final MutableIntState firstHolder;
    public final MutableIntState secondHolder;

    public StateTupleSupplier(MutableState stateHolder, MutableIntState firstHolder, MutableIntState secondHolder, int tag) {
        super(0);
        this.tag = tag;
        this.stateHolder = stateHolder;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                // Order in the Triple is the boolean flag, then firstHolder's value, then
                // secondHolder's value, all read at the moment of the call.
                return (new Triple(Defaults.readBoolean(this.stateHolder), this.firstHolder.getIntValue(), this.secondHolder.getIntValue()));
            default:
                return (new Triple(Defaults.readBoolean(this.stateHolder), this.firstHolder.getIntValue(), this.secondHolder.getIntValue()));
        }
    }
}
