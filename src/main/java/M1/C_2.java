package M1;

import androidx.media3.extractor.SeekMap;

/** A SeekMap the project's seekers hand out (see app.epg.UnseekableSeekMap). */
public interface C_2 extends SeekMap {
}
