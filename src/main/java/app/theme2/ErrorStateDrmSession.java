package app.theme2;

import y1.i_2;

/** A session that stands in an error state from the start, holding the error it was made with. */
public final class ErrorStateDrmSession implements i_2 {
    public final androidx.media3.exoplayer.drm.DrmSession.DrmSessionException error;

    public ErrorStateDrmSession(androidx.media3.exoplayer.drm.DrmSession.DrmSessionException error) {
        this.error = error;
    }
}
