package support;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

/**
 * Shared project object: the int form is the lock that M3uParser's caches synchronise on; the
 * boolean form is the load-error policy handed to the DRM session manager (media3's default one).
 */
public final class SharedObject extends DefaultLoadErrorHandlingPolicy {
    public final int kind;

    public SharedObject(int kind) {
        this.kind = kind;
    }

    public SharedObject(boolean unused) {
        this.kind = 0;
    }
}
