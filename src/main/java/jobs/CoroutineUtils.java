package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Coroutine steps of compiled code under the names the compiled-style files call. */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    /** launch with its defaults: bit 0 = context, bit 1 = start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return coroutines.CoroutineLauncher.launch(scope, context, start, block, defaults);
    }

    /** handleCoroutineException(context, exception). */
    public static void handleException(Throwable exception, CoroutineContext context) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
