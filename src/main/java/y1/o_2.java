package y1;

import android.media.MediaDrmException;

import androidx.media3.exoplayer.drm.ExoMediaDrm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The DRM calls (open and close a session, key and provision requests) that the project's
 * dummy DRM answers under short names.
 */
public interface o_2 {
    ExoMediaDrm.ProvisionRequest b();

    void c(byte[] response);

    androidx.media3.exoplayer.drm.ExoMediaDrm.KeyRequest f(byte[] scope, List schemeData, int keyType, HashMap optionalParameters);

    void g(byte[] sessionId, byte[] keySetId);

    Map i(byte[] sessionId);

    int j();

    void m(byte[] sessionId);

    void n(byte[] sessionId, androidx.media3.exoplayer.analytics.PlayerId playerId);

    void o(androidx.media3.exoplayer.drm.ExoMediaDrm.OnEventListener listener);

    androidx.media3.decoder.CryptoConfig p(byte[] sessionId);

    boolean r(String mimeType, byte[] sessionId);

    byte[] s() throws MediaDrmException;

    byte[] t(byte[] scope, byte[] response);
}
