package F1;

import android.util.Pair;

/** Posted by MediaEventRelay.m (kind 9): hands the DRM error on to the source list's listener h. */
public final class F implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public F(Object relay, Object pair, Object error, int kind) {
        this.a = relay;
        this.b = pair;
        this.c = error;
        this.d = kind;
    }

    @Override
    public void run() {
        Pair pair = (Pair) this.b;
        v1.a0_2 list = (v1.a0_2) ((app.live.MediaEventRelay) this.a).delegate;
        ((y1.m_2) list.h).m(((Integer) pair.first).intValue(), (D_2) pair.second, (Exception) this.c);
    }
}
