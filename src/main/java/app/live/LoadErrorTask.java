/*
 * Hands a load error on to the listener of the media source list. run() casts the relay's delegate
 * to v1.a0_2 and its h to F1.L_2. It then calls u with the window index and id unpacked from pair
 * b, followed by the load info, media data, error and cancel flag.
 */
package app.live;

import android.util.Pair;
import java.io.IOException;

/** Posted by MediaEventRelay.u (kind 1): hands the load error on to the source list's listener h. */
public final class LoadErrorTask implements Runnable {
    public final Object a;
    public final Pair b;
    public final androidx.media3.exoplayer.source.LoadEventInfo c;
    public final androidx.media3.exoplayer.source.MediaLoadData d;
    public final IOException e;
    /**
     * True when the load was canceled; passed as the last argument of u.
     */
    public final boolean f;
    public final int g;

    public LoadErrorTask(Object relay, Pair pair, androidx.media3.exoplayer.source.LoadEventInfo loadEventInfo, androidx.media3.exoplayer.source.MediaLoadData mediaLoadData, IOException error, boolean wasCanceled, int kind) {
        this.a = relay;
        this.b = pair;
        this.c = loadEventInfo;
        this.d = mediaLoadData;
        this.e = error;
        this.f = wasCanceled;
        this.g = kind;
    }

    @Override
    public void run() {
        // The relay's delegate must be a v1.a0_2, or the cast throws ClassCastException when the
        // task runs, not when it is posted.
        v1.a0_2 list = (v1.a0_2) ((app.live.MediaEventRelay) this.a).delegate;
        ((F1.L_2) list.h).u(((Integer) this.b.first).intValue(), (F1.D_2) this.b.second, this.c, this.d, this.e, this.f);
    }
}
