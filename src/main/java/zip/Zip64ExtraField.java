package zip;

import Preconditions.BooleanHolder;
import kotlin.jvm.internal.Lambda;
import Preconditions.LongHolder;

import okio.BufferedSource;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.io.IOException;

/**
 * Visitor called once per extra-field record with (headerId, dataSize). Only header id 1, the
 * zip64 record, is read. The others are skipped.
 */
public final class Zip64ExtraField extends Lambda implements Function2 {
    public final LongHolder compressedSize;
    public final long extraLength;
    public final BooleanHolder header;
    public final LongHolder localHeaderOffset;
    public final BufferedSource reader;
    public final LongHolder uncompressedSize;

    public Zip64ExtraField(BooleanHolder header, long extraLength, LongHolder uncompressedSize, BufferedSource reader, LongHolder compressedSize, LongHolder localHeaderOffset) {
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
                BooleanHolder header = this.header;
                // A second zip64 record in the same entry is rejected rather than letting it
                // overwrite values read from the first.
                if (header.value) {
                    throw new IOException("bad zip: zip64 extra repeated");
                }
                header.value = true;
                // The record must be at least extraLength bytes, so the reads below cannot run
                // past it.
                if (dataSize < this.extraLength) {
                    throw new IOException("bad zip: zip64 extra too short");
                }
                // 0xFFFFFFFF in the regular header means the real value follows in this extra field
                LongHolder uncompressed = this.uncompressedSize;
                // Each readLongLe advances the reader, so the order is fixed: uncompressed size,
                // then compressed size, then offset. A value is read only when its regular field
                // is the sentinel.
                long size = uncompressed.value;
                BufferedSource reader = this.reader;
                uncompressed.value = size == 4294967295L ? reader.readLongLe() : size;
                LongHolder compressed = this.compressedSize;
                compressed.value = compressed.value == 4294967295L ? reader.readLongLe() : 0L;
                LongHolder offset = this.localHeaderOffset;
                offset.value = offset.value == 4294967295L ? reader.readLongLe() : 0L;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows checked exceptions such as IOException without declaring them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
