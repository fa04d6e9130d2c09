/*
 * Tries the list's async fonts in order through the shared cache, loading a font only on a cache
 * miss. The first typeface found becomes the observable value. The finally block always reports
 * the outcome: a font found, none loaded, or the load cancelled.
 */
package app.ui

import androidx.compose.runtime.State
import D0.C_2
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Loads the async fonts of a font list in order; its value is the typeface found so far until the
 * first async font loads. When it ends, onCompletion gets the final result.
 */
class AsyncFontListLoader(
    private val fonts: List<C_2>,
    initialTypeface: Any?,
    private val request: TypefaceRequest,
    private val cache: AsyncTypefaceCache,
    private val onCompletion: (ImmutableTypefaceResult) -> Any?,
    private val platformFontLoader: PlatformFontLoaderAdapter,
) : State<Any?> {
    /**
     * Snapshot state, so readers recompose when a loaded typeface replaces the initial one.
     */
    override var value: Any? by mutableStateOf(initialTypeface)
        private set

    /** True until the load ends; read by the async result. */
    @JvmField
    var cacheable: Boolean = true

    suspend fun load() {
        try {
            for (font in fonts) {
                // Fonts whose e is not 2 are passed over.
                if (font.e == 2) {
                    val cached = cache.p(font, platformFontLoader)
                    // A cached entry with a null a is a font that failed before, so the loop moves
                    // on without retrying it.
                    val typeface = if (cached != null) {
                        cached.a
                    } else {
                        // The result is cached even when null, so a timeout or error marks the
                        // font failed for good.
                        loadWithTimeoutOrNull(font).also { app.ui.AsyncTypefaceCache.z(cache, font, platformFontLoader, it) }
                    }
                    if (typeface != null) {
                        value = a.a_2.q0(request.d, typeface, font, request.b, request.c)
                        // The return still runs the finally block, which reports this value.
                        return
                    }
                }
            }
        } finally {
            // False after cancellation, so a result cut short is reported as not to be cached.
            val shouldCache = coroutineContext.isActive
            cacheable = false
            onCompletion(ImmutableTypefaceResult(value, shouldCache))
        }
    }

    private suspend fun loadWithTimeoutOrNull(font: C_2): Any? {
        return try {
            withTimeoutOrNull(androidx.compose.ui.text.font.Font.MaximumAsyncTimeoutMillis) {
                platformFontLoader.b(font)
            }
        } catch (cancel: CancellationException) {
            // A CancellationException while this coroutine is still active did not come from
            // cancelling it, so it counts as a failed load. Otherwise it is rethrown so the
            // cancellation propagates.
            if (coroutineContext.isActive) null else throw cancel
        } catch (e: Exception) {
            // Any other error goes to the context's exception handler, when one is installed, and
            // the font counts as failed.
            coroutineContext[CoroutineExceptionHandler]?.handleException(
                coroutineContext, IllegalStateException("Unable to load font $font", e))
            null
        }
    }
}
