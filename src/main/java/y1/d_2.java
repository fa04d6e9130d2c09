package y1;

import androidx.media3.exoplayer.drm.ExoMediaDrm;

/** The DRM event listener handed to o_2.o. */
public interface d_2 extends ExoMediaDrm.OnEventListener {
}
