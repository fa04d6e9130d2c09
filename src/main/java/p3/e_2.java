/*
 * Hands a Closeable to okhttp's Util.closeQuietly, so callers close it without a try block.
 */
package p3;

import java.io.Closeable;
import okhttp3.internal.Util;

/**
 * okhttp's quiet close.
 */
public final class e_2 {

    private e_2() {
    }

    /** Util.closeQuietly(closeable). */
    public static void a(Closeable closeable) {
        Util.closeQuietly(closeable);
    }
}
