/*
 * Provides one shared Function1, HEX_FORMATTER, that renders a number's low byte as text.
 */
package app.epg.channel;

import Preconditions.LambdaImpl;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;

public final class HexFormatter extends LambdaImpl implements Function1 {
    public static final HexFormatter HEX_FORMATTER = new HexFormatter(1);

    // formats a byte as two lowercase hex digits
    @Override
    public final Object invoke(Object obj) {
        // byteValue keeps only the low eight bits, and & 255 undoes sign extension. So -1 becomes
        // 255, giving ff, and 300 becomes 44, giving 2c.
        int byteValue = ((Number) obj).byteValue() & 255;
        String str = String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(byteValue)}, 1));
        return str;
    }

    public HexFormatter(int i) {
        super(i);
    }
}
