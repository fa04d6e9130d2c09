package s2;

/** The section payload reader that MediaEventRelay implements: b(...) sets it up, c(buffer) reads one section. */
public interface A_2 {
    void b(androidx.media3.common.util.TimestampAdjuster timestampAdjuster, androidx.media3.extractor.ExtractorOutput output, F idGenerator);

    void c(androidx.media3.common.util.ParsableByteArray buffer);
}
