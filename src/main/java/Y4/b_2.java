package Y4;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import okhttp3.internal.Util;

/** okhttp's Util members under the names the files use. */
public final class b_2 {
    public static final byte[] a = Util.EMPTY_BYTE_ARRAY;
    public static final TimeZone e = Util.UTC;

    private b_2() {
    }

    public static int b(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }
}
