/*
 * Turns a Number into its low byte written as two lowercase hex digits, which j returns; every
 * classId takes the same formatting path, so both shared instances behave alike.
 */
package app.playlist;

import java.util.Arrays;

// Formats a byte as two lowercase hex digits
public final class HexByteFormatter extends E4.l_2 implements D4.c_2 {
    public static final HexByteFormatter HEX_BYTE_FORMATTER = new HexByteFormatter(1, 0);
    public static final HexByteFormatter HEX_BYTE_FORMATTER_ALT = new HexByteFormatter(1, 1);
    public final int classId;

    public HexByteFormatter(int arity, int classId) {
        super(arity);
        this.classId = classId;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.classId) {
            case 0:
                // byteValue keeps only the low 8 bits, and %02x prints a negative Byte as its
                // unsigned value: 255 or -1 gives "ff", and 300 gives "2c". A non-Number argument
                // fails the cast with ClassCastException.
                byte byteValue = ((Number) obj).byteValue();
                String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue)}, 1));
                return format;
            default:
                byte byteValue2 = ((Number) obj).byteValue();
                String format2 = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue2)}, 1));
                return format2;
        }
    }
}
