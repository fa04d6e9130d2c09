package M1;

import androidx.media3.extractor.SeekMap;

/** SeekMap.Unseekable for the given duration, as the project's C_2. */
public class t_2 extends SeekMap.Unseekable implements C_2 {
    public t_2(long durationUs) {
        super(durationUs);
    }
}
