/*
 * Lets a reader implement media3's SectionPayloadReader through initialize alone. The default init
 * wraps media3's TrackIdGenerator in an IdGenerator and forwards the call.
 */
package section;

import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.TsPayloadReader;

/** media3's SectionPayloadReader, initialised through the project's IdGenerator. */
public interface SectionReader extends SectionPayloadReader {
    void initialize(TimestampAdjuster timestampAdjuster, ExtractorOutput output, IdGenerator idGenerator);

    @Override
    default void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TsPayloadReader.TrackIdGenerator idGenerator) {
        // Each init call creates a new IdGenerator holding only that generator reference.
        initialize(timestampAdjuster, output, new IdGenerator(idGenerator));
    }
}
