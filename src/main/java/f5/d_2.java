package f5;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.ExceptionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function3;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/** Library helpers under the names the files use, each handed on to the library call. */
public final class d_2 {
    /** The cached rewind icon, built once on first use. */
    public static ImageVector a_3;

    private d_2() {
    }

    public static Function3 D0(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }

    public static void R(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }

    public static BufferedSource W(Source source) {
        return Okio.buffer(source);
    }

    public static long c0(InputStream in, OutputStream out, int bufferSize) {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }
}
