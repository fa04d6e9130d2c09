/*
 * Builds one kotlinx launch call from a compiled-style default mask: bit 1 replaces the passed
 * context with EmptyCoroutineContext, bit 2 ignores start, and the Job that launch returns comes
 * back as it is.
 */
package scope;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** launch with its defaults, as the compiled callers call it (start 0 = default, n = the n-th CoroutineStart). */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // start counts from 1 into CoroutineStart.values(), so start 2 picks values()[1]; a start
        // below zero or past the last constant throws ArrayIndexOutOfBoundsException.
        CoroutineStart coroutineStart = (defaults & 2) != 0 || start == 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
        return BuildersKt.launch(scope, context, coroutineStart, block);
    }
}
