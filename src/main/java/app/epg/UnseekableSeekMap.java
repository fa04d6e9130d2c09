package app.epg;

import androidx.media3.extractor.SeekMap;

/** SeekMap.Unseekable for the given duration. */
public class UnseekableSeekMap extends SeekMap.Unseekable {
    public UnseekableSeekMap(long durationUs) {
        super(durationUs);
    }
}
