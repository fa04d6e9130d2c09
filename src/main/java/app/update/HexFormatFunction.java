/*
 * One function class with two shared instances chosen by kind: noOp reads its argument as a long
 * and returns Unit, while hexByte returns the argument's low byte as two uppercase hex digits.
 */
package app.update;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;

public final class HexFormatFunction extends Lambda implements Function1 {
    public static final HexFormatFunction noOp = new HexFormatFunction(1, 0);
    public static final HexFormatFunction hexByte = new HexFormatFunction(1, 1);
    public final int kind;

    public HexFormatFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Number) obj).longValue();
                return Unit.INSTANCE;
            default:
                // Formatter prints a negative Byte as unsigned, so 255 becomes byte -1 and then
                // "FF", and 10 becomes "0A".
                return String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
        }
    }
}
