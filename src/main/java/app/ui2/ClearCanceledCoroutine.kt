/*
 * Cancels a prompted reminder and then dismisses the prompt. clearCanceledCoroutine runs
 * cancelReminderCoroutine on Dispatchers.IO and, once it returns, clears pendingState only if that
 * state still holds the same reminder id. ClearCanceledCoroutine wraps the call as a suspend
 * lambda over a CoroutineScope.
 */
package app.ui2

import app.epg3.DvrScheduler
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun clearCanceledCoroutine(
    request: AppReminderPromptState,
    database: DvrScheduler,
    pendingState: MutableState<AppReminderPromptState?>
) {
    withContext(Dispatchers.IO) {
        cancelReminderCoroutine(database, request)
    }
    // The check runs after the IO call returns, so a newer prompt set in the meantime stays
    // showing, and a null state simply fails the comparison.
    if (pendingState.value?.reminder?.reminderId == request.reminder.reminderId) {
        pendingState.value = null
    }
}

/**
 * clearCanceledCoroutine as the coroutine body the compiled launchers build (the continuation they
 * pass is null).
 */
class ClearCanceledCoroutine(
    private val request: AppReminderPromptState,
    private val database: DvrScheduler,
    private val pendingState: MutableState<AppReminderPromptState?>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Accepts and drops the completion argument, delegating to the primary constructor.
     */
    constructor(
        request: AppReminderPromptState,
        database: DvrScheduler,
        pendingState: MutableState<AppReminderPromptState?>,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(request, database, pendingState)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        clearCanceledCoroutine(request, database, pendingState)
    }
}
