package app.channel;

import androidx.lifecycle.P_2;

public final class ObserverAdapter implements P_2, E4.g_2 {
    public final D4.c_2 flow;

    public ObserverAdapter(D4.c_2 function1) {
        this.flow = function1;
    }

    @Override
    public final kotlin.Function c() {
        return this.flow;
    }

    @Override
    public final void a(Object obj) {
        this.flow.j(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any matching adapter over an equal function. Removing an observer therefore
        // works with a new adapter, and hashCode follows the same function.
        if ((obj instanceof P_2) && (obj instanceof E4.g_2)) {
            return E4.k_2.a(this.flow, ((E4.g_2) obj).c());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.flow.hashCode();
    }
}
