/*
 * Callback run for each extra-field record of a zip entry, given the record's header id and data
 * size. Only id 1, the zip64 record, is handled: it reads 64-bit little-endian values from reader
 * into the LongRefs the caller shares, for the sizes and offset flagged with the 32-bit marker.
 * The shared BooleanRef makes a second zip64 record an error, and a record shorter than
 * extraLength is rejected; other ids return Unit without reading.
 */
package zip;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.LongRef;

import okio.BufferedSource;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.io.IOException;

public final class Zip64ExtraField extends Lambda implements Function2 {
    public final kotlin.jvm.internal.Ref.LongRef compressedSize;
    public final long extraLength;
    public final kotlin.jvm.internal.Ref.BooleanRef header;
    public final kotlin.jvm.internal.Ref.LongRef localHeaderOffset;
    public final BufferedSource reader;
    public final kotlin.jvm.internal.Ref.LongRef uncompressedSize;

    public Zip64ExtraField(kotlin.jvm.internal.Ref.BooleanRef header, long extraLength, kotlin.jvm.internal.Ref.LongRef uncompressedSize, BufferedSource reader, kotlin.jvm.internal.Ref.LongRef compressedSize, kotlin.jvm.internal.Ref.LongRef localHeaderOffset) {
        super(2);
        this.header = header;
        this.extraLength = extraLength;
        this.uncompressedSize = uncompressedSize;
        this.reader = reader;
        this.compressedSize = compressedSize;
        this.localHeaderOffset = localHeaderOffset;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        try {
            int headerId = ((Number) obj).intValue();
            long dataSize = ((Number) obj2).longValue();
            if (headerId == 1) {
                kotlin.jvm.internal.Ref.BooleanRef header = this.header;
                if (header.element) {
                    throw new IOException("bad zip: zip64 extra repeated");
                }
                header.element = true;
                // With extraLength 16 and dataSize 8, this throws before any value is read.
                if (dataSize < this.extraLength) {
                    throw new IOException("bad zip: zip64 extra too short");
                }
                // 0xFFFFFFFF in the regular header means the real value follows in this extra field
                kotlin.jvm.internal.Ref.LongRef uncompressed = this.uncompressedSize;
                // Values are read in the zip64 order of uncompressed size, compressed size, then
                // local header offset, each only when its 32-bit field holds the marker.
                long size = uncompressed.element;
                BufferedSource reader = this.reader;
                uncompressed.element = size == 4294967295L ? reader.readLongLe() : size;
                kotlin.jvm.internal.Ref.LongRef compressed = this.compressedSize;
                compressed.element = compressed.element == 4294967295L ? reader.readLongLe() : 0L;
                kotlin.jvm.internal.Ref.LongRef offset = this.localHeaderOffset;
                offset.element = offset.element == 4294967295L ? reader.readLongLe() : 0L;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // invoke does not declare IOException, so it is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
