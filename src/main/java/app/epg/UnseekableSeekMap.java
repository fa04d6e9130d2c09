package app.epg;

import M1.C_2;
import androidx.media3.extractor.SeekMap;

/** SeekMap.Unseekable for the given duration, as the project's C_2. */
public class UnseekableSeekMap extends SeekMap.Unseekable implements C_2 {
    public UnseekableSeekMap(long durationUs) {
        super(durationUs);
    }
}
