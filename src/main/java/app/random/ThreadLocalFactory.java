/*
 * Gives each thread its own lazily built object, chosen once per factory by kind: 0 builds a
 * Random, 1 a strict US-locale date format with a literal GMT suffix and time zone Y4.b_2.e, 2 a
 * UTC timestamp format with a numeric zone, and any other value a Compose AndroidUiDispatcher
 * bound to the calling thread. Per-thread copies matter for the date formats, since
 * SimpleDateFormat is not thread-safe.
 */
package app.random;

import E4.k_2;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;


import r0.P_2;

public final class ThreadLocalFactory extends ThreadLocal {

    // Selects which per-thread value initialValue creates.
    public final int kind;

    public ThreadLocalFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (kind)
        {
            case 0:
            {
                return new Random();
            }
            case 1:
                DateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Non-lenient parsing rejects out-of-range fields such as day 32 instead of
                // rolling them over.
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(Y4.b_2.e);
                return simpleDateFormat;
            case 2:
                DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
                simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
                return simpleDateFormat2;
            default:
                Object companion = androidx.compose.ui.platform.AndroidUiDispatcher.Companion;
                Choreographer choreographer = Choreographer.getInstance();
                k_2.e("getInstance()", choreographer);

                // This branch needs a thread with a Looper, so a first get on any other thread
                // throws IllegalStateException.
                Looper looper = Looper.myLooper();
                if (looper == null)
                {
                    throw new IllegalStateException("no Looper on this thread".toString());
                }
                Handler createAsync = android.support.v4.media.session.b_2.L(looper);
                k_2.e("createAsync(\n           \u2026d\")\n                    )", createAsync);
                androidx.compose.ui.platform.AndroidUiDispatcher coroutineScope = P_2.create(choreographer, createAsync);
                return coroutineScope.plus(coroutineScope.getFrameClock());
        }
    }
}
