package M1;

import androidx.media3.extractor.ExtractorInput;

/** The extractor input that an Ogg seeker (k3.e_2) reads from. */
public interface k_2 extends ExtractorInput {
}
