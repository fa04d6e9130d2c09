/*
 * Hands media load data on to the media source list's listener h. run() reaches that listener
 * through the relay's delegate and unpacks the window index and id from pair b. Kind d then picks
 * D or A.
 */
package app.live;

import android.util.Pair;

/** Posted by MediaEventRelay.D (kind 0) and A (kind 1): hands the media load data on to the listener h. */
public final class MediaLoadDataDispatch implements Runnable {
    public final Object a;
    public final Pair b;
    public final androidx.media3.exoplayer.source.MediaLoadData c;
    public final int d;

    public MediaLoadDataDispatch(Object relay, Pair pair, androidx.media3.exoplayer.source.MediaLoadData mediaLoadData, int kind) {
        this.a = relay;
        this.b = pair;
        this.c = mediaLoadData;
        this.d = kind;
    }

    @Override
    public void run() {
        F1.L_2 listener = (F1.L_2) ((v1.a0_2) ((app.live.MediaEventRelay) this.a).delegate).h;
        int windowIndex = ((Integer) this.b.first).intValue();
        F1.D_2 id = (F1.D_2) this.b.second;
        // Only 0 selects D; kind 1 and any other value call A.
        if (this.d == 0) {
            listener.D(windowIndex, id, this.c);
        } else {
            listener.A(windowIndex, id, this.c);
        }
    }
}
