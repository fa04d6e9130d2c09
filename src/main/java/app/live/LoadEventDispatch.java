/*
 * Hands one load event on to the media source list's listener h. run() reaches that listener
 * through the relay's delegate, unpacks the window index and id from pair b, and lets the kind in
 * e choose which listener method gets the load info and media data.
 */
package app.live;

import android.util.Pair;

/** Posted by MediaEventRelay.v (kind 0), n (1) and p (2): hands the load event on to the listener h. */
public final class LoadEventDispatch implements Runnable {
    public final Object a;
    public final Pair b;
    public final androidx.media3.exoplayer.source.LoadEventInfo c;
    public final androidx.media3.exoplayer.source.MediaLoadData d;
    public final int e;

    public LoadEventDispatch(Object relay, Pair pair, androidx.media3.exoplayer.source.LoadEventInfo loadEventInfo, androidx.media3.exoplayer.source.MediaLoadData mediaLoadData, int kind) {
        this.a = relay;
        this.b = pair;
        this.c = loadEventInfo;
        this.d = mediaLoadData;
        this.e = kind;
    }

    @Override
    public void run() {
        F1.L_2 listener = (F1.L_2) ((v1.a0_2) ((app.live.MediaEventRelay) this.a).delegate).h;
        // b.first must be a boxed Integer and b.second an F1.D_2; a null first throws on unboxing.
        int windowIndex = ((Integer) this.b.first).intValue();
        F1.D_2 id = (F1.D_2) this.b.second;
        // Kind 0 calls v and 1 calls n. Any other value goes to p, so kind 2 and any unexpected
        // kind both end at p.
        switch (this.e) {
            case 0:
                listener.v(windowIndex, id, this.c, this.d);
                return;
            case 1:
                listener.n(windowIndex, id, this.c, this.d);
                return;
            default:
                listener.p(windowIndex, id, this.c, this.d);
                return;
        }
    }
}
