package platform;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

/** Frame callbacks waiting for the next frame; the list is guarded by lock. */
public final class FrameDispatcher implements Choreographer.FrameCallback {
    public final Object lock = new Object();
    public final List callbacks = new ArrayList();

    /** Runs the callbacks that were waiting when the frame came; those added meanwhile wait for the next. */
    @Override
    public void doFrame(long frameTimeNanos) {
        List pending;
        synchronized (this.lock) {
            pending = new ArrayList(this.callbacks);
            this.callbacks.clear();
        }
        for (Object callback : pending) {
            ((Choreographer.FrameCallback) callback).doFrame(frameTimeNanos);
        }
    }
}
