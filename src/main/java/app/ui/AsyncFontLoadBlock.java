/*
 * Wraps the loader as a two-argument coroutine block so it can be launched in a scope. Invoking
 * the block runs load under the given continuation.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine block that runs an async font list load. */
public final class AsyncFontLoadBlock implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final AsyncFontListLoader loader;

    public AsyncFontLoadBlock(AsyncFontListLoader loader, Continuation<?> completion) {
        this.loader = loader;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        // Returns load's result, or the coroutine-suspended marker when load suspends.
        return loader.load(continuation);
    }
}
