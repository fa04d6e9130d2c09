/*
 * Adapts a one-argument function to an androidx Observer: onChanged hands each value to the
 * function's j. equals and hashCode follow the wrapped function, so two adapters around the same
 * function compare equal.
 */
package app.channel;

import androidx.lifecycle.Observer;

public final class ObserverAdapter implements Observer, kotlin.jvm.internal.FunctionAdapter {
    public final D4.c_2 flow;

    public ObserverAdapter(D4.c_2 function1) {
        this.flow = function1;
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        return this.flow;
    }

    @Override
    public final void onChanged(Object obj) {
        this.flow.j(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality holds only against an object that is both an Observer and a FunctionAdapter,
        // and compares the wrapped functions.
        if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return E4.k_2.a(this.flow, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.flow.hashCode();
    }
}
