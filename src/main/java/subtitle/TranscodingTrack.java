/*
 * Sits between an extractor and a track output. With no parser for the current format, every call
 * passes straight through. With a parser, sample bytes from both sampleData overloads build up in
 * one array, and sampleMetadata parses the sample just completed. Each resulting cue group is
 * encoded and written to the delegate as its own sample by outputSample. The parser chosen by the
 * last format call decides the path for every later call.
 */
package subtitle;

import androidx.media3.common.C;
import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.text.CueEncoder;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser;

import java.io.EOFException;
import java.io.IOException;

/**
 * A text track output that parses subtitle samples as they arrive and hands the delegate encoded
 * cues instead. Formats the parser factory does not support pass through unchanged.
 */
public final class TranscodingTrack implements TrackOutput {
    private final TrackOutput delegate;
    private final SubtitleParser.Factory subtitleParserFactory;
    /**
     * Turns each cue group and its duration into the byte form the rewritten format announces.
     */
    private final CueEncoder cueEncoder = new CueEncoder();
    /**
     * Reused to hand encoded bytes to the delegate without a new wrapper per cue group.
     */
    private final ParsableByteArray parsableScratch = new ParsableByteArray();
    /**
     * Unparsed bytes lie between sampleDataStart and sampleDataEnd; both return to 0 once every
     * buffered byte is parsed.
     */
    private int sampleDataStart;
    private int sampleDataEnd;
    private byte[] sampleData = Util.EMPTY_BYTE_ARRAY;
    private SubtitleParser currentSubtitleParser;
    private Format currentFormat;

    public TranscodingTrack(TrackOutput delegate, SubtitleParser.Factory subtitleParserFactory) {
        this.delegate = delegate;
        this.subtitleParserFactory = subtitleParserFactory;
    }

    @Override
    public void format(Format format) {
        Assertions.checkNotNull(format.sampleMimeType);
        Assertions.checkArgument(MimeTypes.getTrackType(format.sampleMimeType) == C.TRACK_TYPE_TEXT);
        // An equal format keeps the current parser; a changed one replaces it, or drops it when
        // the factory does not support the format.
        if (!format.equals(currentFormat)) {
            currentFormat = format;
            currentSubtitleParser = subtitleParserFactory.supportsFormat(format) ? subtitleParserFactory.create(format) : null;
        }
        if (currentSubtitleParser == null) {
            delegate.format(format);
        } else {
            // The original MIME type moves into codecs, and the cue replacement behavior comes
            // from the factory.
            delegate.format(format.buildUpon()
                    .setSampleMimeType(MimeTypes.APPLICATION_MEDIA3_CUES)
                    .setCodecs(format.sampleMimeType)
                    .setSubsampleOffsetUs(Format.OFFSET_SAMPLE_RELATIVE)
                    .setCueReplacementBehavior(subtitleParserFactory.getCueReplacementBehavior(format))
                    .build());
        }
    }

    @Override
    public int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException {
        if (currentSubtitleParser == null) {
            return delegate.sampleData(input, length, allowEndOfInput, sampleDataPart);
        }
        // Room for length more bytes is made first, so input.read can write straight after
        // sampleDataEnd.
        ensureSampleDataCapacity(length);
        int bytesRead = input.read(sampleData, sampleDataEnd, length);
        // End of input is returned only when the caller allows it; otherwise a sample was cut
        // short and EOFException is thrown.
        if (bytesRead == C.RESULT_END_OF_INPUT) {
            if (allowEndOfInput) {
                return C.RESULT_END_OF_INPUT;
            }
            throw new EOFException();
        }
        // Only bytes actually read move the end; a short read leaves the rest for later calls.
        sampleDataEnd += bytesRead;
        return bytesRead;
    }

    @Override
    public void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
        if (currentSubtitleParser == null) {
            delegate.sampleData(data, length, sampleDataPart);
            return;
        }
        ensureSampleDataCapacity(length);
        data.readBytes(sampleData, sampleDataEnd, length);
        sampleDataEnd += length;
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
        if (currentSubtitleParser == null) {
            delegate.sampleMetadata(timeUs, flags, size, offset, cryptoData);
            return;
        }
        Assertions.checkArgument(cryptoData == null, "DRM on subtitles is not supported");
        // The sample ends offset bytes before the last byte written. Example: end 100, size 30,
        // offset 10 gives start 60, so bytes 60 to 89 are parsed and sampleDataStart becomes 90,
        // leaving 10 bytes buffered.
        int sampleStart = sampleDataEnd - offset - size;
        // The consumer may run several times, once per cue group, and each run writes one output
        // sample with the input sample's flags.
        currentSubtitleParser.parse(sampleData, sampleStart, size, SubtitleParser.OutputOptions.allCues(),
                cuesWithTiming -> outputSample(cuesWithTiming, timeUs, flags));
        sampleDataStart = sampleStart + size;
        // With nothing left, the buffer restarts at its front and is reused without copying.
        if (sampleDataStart == sampleDataEnd) {
            sampleDataStart = 0;
            sampleDataEnd = 0;
        }
    }

    private void outputSample(CuesWithTiming cuesWithTiming, long timeUs, int flags) {
        Assertions.checkStateNotNull(currentFormat);
        byte[] cuesWithDurationBytes = cueEncoder.encode(cuesWithTiming.cues, cuesWithTiming.durationUs);
        parsableScratch.reset(cuesWithDurationBytes);
        // Written just before the metadata, so these are the last bytes the delegate received and
        // offset 0 applies below.
        delegate.sampleData(parsableScratch, cuesWithDurationBytes.length);
        long outputSampleTimeUs;
        // Example: sample time 5,000,000 us and cue start 200,000 us with relative offsets gives
        // 5,200,000 us; an unset start keeps the sample time; otherwise the start is absolute and
        // the format offset is added.
        if (cuesWithTiming.startTimeUs == C.TIME_UNSET) {
            Assertions.checkState(currentFormat.subsampleOffsetUs == Format.OFFSET_SAMPLE_RELATIVE);
            outputSampleTimeUs = timeUs;
        } else if (currentFormat.subsampleOffsetUs == Format.OFFSET_SAMPLE_RELATIVE) {
            outputSampleTimeUs = timeUs + cuesWithTiming.startTimeUs;
        } else {
            outputSampleTimeUs = cuesWithTiming.startTimeUs + currentFormat.subsampleOffsetUs;
        }
        delegate.sampleMetadata(outputSampleTimeUs, flags, cuesWithDurationBytes.length, 0, null);
    }

    private void ensureSampleDataCapacity(int newSampleSize) {
        // Enough room after sampleDataEnd means nothing moves.
        if (sampleData.length - sampleDataEnd >= newSampleSize) {
            return;
        }
        int existingSampleDataLength = sampleDataEnd - sampleDataStart;
        // Example: array 64, start 40, end 60, new 30: 20 bytes kept, target max(40, 50) = 50 fits
        // in 64, so the same array is compacted and 44 bytes become free.
        int targetLength = Math.max(existingSampleDataLength * 2, existingSampleDataLength + newSampleSize);
        byte[] newSampleData = targetLength <= sampleData.length ? sampleData : new byte[targetLength];
        // System.arraycopy copies correctly even when source and target overlap in the reused
        // array.
        System.arraycopy(sampleData, sampleDataStart, newSampleData, 0, existingSampleDataLength);
        sampleDataStart = 0;
        sampleDataEnd = existingSampleDataLength;
        sampleData = newSampleData;
    }
}
