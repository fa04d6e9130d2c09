package app.epg;

/**
 * A seeker over an Ogg stream: c reads from the input and returns the position to seek to (or -1),
 * f gives the seek map, j starts a seek to a position.
 */
public interface OggSeeker {
    long c(androidx.media3.extractor.ExtractorInput input);

    androidx.media3.extractor.SeekMap f();

    void j(long position);
}
