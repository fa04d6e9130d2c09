package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Factory for creating Handler instances with appropriate API compatibility.
 * - For API 28+: Uses Handler.createAsync()
 * - Below API 28: Uses Handler constructor with async=true parameter via reflection,
 *   falling back to the regular Handler constructor if it is not found
 */
object HandlerFactory {

    // Main-thread dispatcher, or null if it could not be created.
    private val mainDispatcher: HandlerDispatcher? = runCatching {
        // Built eagerly when the object is first used; any failure leaves the dispatcher null
        // instead of throwing from initialization.
        createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null
    
    /**
     * Creates a Handler with async enabled if supported by the API level.
     * @param looper The Looper to use for the Handler
     * @return A new Handler instance
     */
    fun createHandler(looper: Looper): Handler {
        // Async handlers send messages that are not held back by synchronization barriers, so
        // posted work is not delayed behind a pending frame.
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                // API 28+: Use Handler.createAsync()
                val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                method.invoke(null, looper) as Handler
            }
            else -> {
                // Below API 28: Use Handler constructor with async parameter via reflection
                try {
                    val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    // A null callback leaves messages to handleMessage; true marks every message
                    // as asynchronous.
                    constructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // Fallback to regular Handler if constructor not found
                    Handler(looper)
                }
            }
        }
    }
}
