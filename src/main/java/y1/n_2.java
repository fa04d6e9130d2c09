package y1;

import androidx.media3.exoplayer.drm.DrmSessionManager;

/** A preacquired session reference; {@link #s} is the empty one, whose release does nothing. */
public interface n_2 extends DrmSessionManager.DrmSessionReference {
    n_2 s = () -> {
    };
}
