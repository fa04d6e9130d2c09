package I2;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown when a when over a sealed or enum value meets a case none of its branches cover.
 */
public final class c_2 extends NoWhenBranchMatchedException {

    public c_2() {
        super();
    }

    /** The two ints the compiled-style files pass carry nothing. */
    public c_2(int unused, int unused2) {
        super();
    }
}
