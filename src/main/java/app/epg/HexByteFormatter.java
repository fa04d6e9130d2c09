/*
 * Formats one byte as two lowercase hex digits, which channelKeyHash joins into a hex key.
 */
package app.epg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class HexByteFormatter extends Lambda implements Function1 {
    public static final HexByteFormatter INSTANCE = new HexByteFormatter(1);

    @Override
    public final Object invoke(Object value) {
        Byte b = ((Number) value).byteValue();
        // Negative bytes print unsigned: -1 gives "ff".
        String format = String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
        return format;
    }

    public HexByteFormatter(int arity) {
        super(arity);
    }
}
