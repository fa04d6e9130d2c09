/*
 * Runs a one-shot suspend block that combines seventeen UI-state and default-value flows in a
 * fixed order into a CombinedFlow. It passes that source through Q4.O_2.f, then Q4.O_2.e with
 * 100L, and finally hands it to Q4.O_2.d with a StatusPushJob built from the repository. invoke
 * starts a fresh copy, whose invokeSuspend is a two-state machine driven by label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remote

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.m3u.M3uParser

internal class EpgPrefetchLambda(
    val repository: M3uParser,
    completion: Continuation<Any?>,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Runs a copy from create rather than this instance, so every invocation starts at label 0;
     * the copy keeps only the repository, not the scope.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as EpgPrefetchLambda).invokeSuspend(Result.success(Unit))

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        EpgPrefetchLambda(repository, completion as Continuation<Any?>)

    /**
     * Returns COROUTINE_SUSPENDED while Q4.O_2.d is pending, otherwise Unit; a failed result
     * delivered on resumption is rethrown by throwIfFailure.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                ResultUtils.throwIfFailure(result)
                val core = CombinedFlow(
                    arrayOf<kotlinx.coroutines.flow.Flow<*>>(
                        RemoteUiState.selectedTabFlow,
                        RemoteUiState.draftTextFlow,
                        RemoteUiState.sessionIdFlow,
                        RemoteUiState.pairingCodeFlow,
                        RemoteUiState.lastErrorFlow,
                        RemoteUiState.statusMessageFlow,
                        RemoteUiState.remoteHostFlow,
                        RemoteUiState.lastSyncTimeFlow,
                        RemoteUiState.lastUpdateTimeFlow,
                        RemoteUiState.connectedFlow,
                        RemoteUiState.themeModeFlow,
                        RemoteUiState.syncingFlow,
                        RemoteUiState.launchCountFlow,
                        RemoteUiState.themePayloadFlow,
                        RemoteUiState.firstRunFlow,
                        RemoteStateDefaults.defaultTextFlow,
                        RemoteStateDefaults.defaultCountFlow,
                    ),
                    0,
                )
                val paired = Q4.O_2.f(core)
                val debounced = Q4.O_2.e(paired, 100L)
                // Set before the call so that, if it suspends, resumption lands in branch 1 and
                // only checks the result instead of rebuilding the pipeline.
                label = 1
                val action = Q4.O_2.d(debounced, StatusPushJob(repository, null), this)
                if (action === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }
            1 -> {
                ResultUtils.throwIfFailure(result)
                Unit
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
