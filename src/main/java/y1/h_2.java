package y1;

import androidx.media3.exoplayer.drm.DrmSession;

/** A DRM session error with its playback error code. */
public final class h_2 extends DrmSession.DrmSessionException {
    public h_2(int errorCode, Throwable cause) {
        super(cause, errorCode);
    }
}
