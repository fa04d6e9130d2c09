package y1;

/** A session that stands in an error state from the start, holding the error it was made with. */
public final class r_2 implements i_2 {
    public final androidx.media3.exoplayer.drm.DrmSession.DrmSessionException error;

    public r_2(androidx.media3.exoplayer.drm.DrmSession.DrmSessionException error) {
        this.error = error;
    }
}
