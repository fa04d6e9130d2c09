package y1;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSessionManager;

/**
 * The session-manager calls (prepare, player, crypto type, acquire and preacquire, release) that
 * the project's dummy DRM answers under short names.
 */
public interface u_2 {
    void a();

    int d(Format format);

    void e(Looper looper, androidx.media3.exoplayer.analytics.PlayerId playerId);

    DrmSessionManager.DrmSessionReference k(androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher eventDispatcher, Format format);

    void q();

    i_2 u(androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher eventDispatcher, Format format);
}
