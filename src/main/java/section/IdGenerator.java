package section;

import androidx.media3.extractor.ts.TsPayloadReader;

/** The track id generator the section readers get, handing on to media3's TrackIdGenerator. */
public final class IdGenerator {
    private final TsPayloadReader.TrackIdGenerator generator;

    public IdGenerator(TsPayloadReader.TrackIdGenerator generator) {
        this.generator = generator;
    }

    public void generateNewId() {
        this.generator.generateNewId();
    }

    /** Throws IllegalStateException when generateNewId has not been called yet. */
    public void checkInitialized() {
        this.generator.getFormatId();
    }

    public int getTrackId() {
        return this.generator.getTrackId();
    }
}
