/*
 * Turns any Number into a boxed Integer through intValue, so a Long or Double is narrowed or
 * truncated to int; both variants return the same result, and a non-Number argument throws
 * ClassCastException.
 */
package app.player.ui;

// Returns the incoming number's int value, boxed
public final class IntIdentity extends E4.l_2 implements D4.c_2 {
    public static final IntIdentity zero = new IntIdentity(1, 0);
    public static final IntIdentity one = new IntIdentity(1, 1);
    public final int variant;

    public IntIdentity(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object j(Object obj) {
        int intValue = ((Number) obj).intValue();
        switch (this.variant) {
            case 0:
                return Integer.valueOf(intValue);
            default:
                return Integer.valueOf(intValue);
        }
    }
}
