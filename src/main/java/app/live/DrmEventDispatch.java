/*
 * Runnable that carries a relay, a (window index, id) pair and a kind; run reads the listener h
 * from the relay's delegate and calls the method the kind picks.
 */
package app.live;

import android.util.Pair;

/** Posted by MediaEventRelay.H (kind 0), E (1), k (2) and q (3): hands the DRM event on to the listener h. */
public final class DrmEventDispatch implements Runnable {
    public final Object a;
    public final Pair b;
    public final int c;

    public DrmEventDispatch(Object relay, Pair pair, int kind) {
        this.a = relay;
        this.b = pair;
        this.c = kind;
    }

    @Override
    public void run() {
        y1.m_2 listener = (y1.m_2) ((v1.a0_2) ((app.live.MediaEventRelay) this.a).delegate).h;
        // first must be an Integer and second an F1.D_2, or the casts throw.
        int windowIndex = ((Integer) this.b.first).intValue();
        F1.D_2 id = (F1.D_2) this.b.second;
        switch (this.c) {
            case 0:
                listener.H(windowIndex, id);
                return;
            case 1:
                listener.E(windowIndex, id);
                return;
            case 2:
                listener.k(windowIndex, id);
                return;
            // Any kind other than 0, 1 or 2 calls q.
            default:
                listener.q(windowIndex, id);
                return;
        }
    }
}
