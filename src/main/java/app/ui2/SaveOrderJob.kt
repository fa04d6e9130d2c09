package app.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect of the provider_setup_debug route, which shows the provider setup screen as
 * provider_setup does: it marks the setup section the same way (SetupSectionLoader).
 */
class SaveOrderJob(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SetupSectionLoader(arity = 2, completion = null).invoke(scope)
    }
}
