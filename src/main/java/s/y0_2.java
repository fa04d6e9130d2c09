package s;

import androidx.compose.foundation.PlatformMagnifier;

/**
 * The platform magnifier as the compiled-style files update it.
 */
public interface y0_2 extends PlatformMagnifier {

    /** PlatformMagnifier.update(sourceCenter, magnifierCenter, zoom), offsets packed. */
    void a(long sourceCenter, long magnifierCenter, float zoom);
}
