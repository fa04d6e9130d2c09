package app.live;

import android.util.Pair;

/** Posted by MediaEventRelay.e (kind 3): hands the DRM session state on to the source list's listener h. */
public final class DrmSessionStateTask implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;
    public final int d;

    public DrmSessionStateTask(Object relay, Object pair, int value, int kind) {
        this.a = relay;
        this.b = pair;
        this.c = value;
        this.d = kind;
    }

    @Override
    public void run() {
        Pair pair = (Pair) this.b;
        v1.a0_2 list = (v1.a0_2) ((app.live.MediaEventRelay) this.a).delegate;
        ((y1.m_2) list.h).e(((Integer) pair.first).intValue(), (F1.D_2) pair.second, this.c);
    }
}
