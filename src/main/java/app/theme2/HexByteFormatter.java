/*
 * Formats one number as two lowercase hex digits of its low byte; INSTANCE is the shared object,
 * built with arity 1 for its single argument.
 */
package app.theme2;

import E4.l_2;

import java.util.Arrays;

import D4.c_2;

public final class HexByteFormatter extends l_2 implements c_2 {
    public static final HexByteFormatter INSTANCE = new HexByteFormatter(1);

    @Override
    public final Object j(Object value) {
        // byteValue keeps the low 8 bits: 10 prints "0a", 255 prints "ff".
        byte byteValue = ((Number) value).byteValue();
        return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue)}, 1));
    }

    public HexByteFormatter(int arity) {
        super(arity);
    }
}
