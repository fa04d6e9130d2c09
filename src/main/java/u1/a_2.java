package u1;

import androidx.media3.decoder.CryptoConfig;

/** A crypto configuration for a DRM session. */
public interface a_2 extends CryptoConfig {
}
