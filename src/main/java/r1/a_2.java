package r1;

import androidx.media3.common.util.Assertions;

/**
 * media3 assertions.
 */
public final class a_2 {

    private a_2() {
    }

    /** Assertions.checkState(expression). */
    public static void k(boolean expression) {
        Assertions.checkState(expression);
    }
}
