package m5;

import java.io.IOException;

/** Owner of a counting source that keeps the I/O failure its source last threw. */
public class w_2 {
    public IOException w;
}
