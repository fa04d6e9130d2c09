/*
 * Holds two suspend bodies chosen by variant, each taking a flow collector and an array of values
 * and emitting one result derived from that array. Variant 0 casts seventeen positions into a
 * RemoteStatusPayload, while any other variant reduces an array of WorkManager ConstraintsState
 * values to a single state. invoke builds a new instance holding the collector and array and runs
 * its invokeSuspend. That method is a label-driven state machine: label 0 computes and emits, and
 * label 1 only checks the result after a suspended emit resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remote

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ScheduleSuspendLambda(
    val variant: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<kotlinx.coroutines.flow.FlowCollector<Any?>, Array<Any?>, Continuation<Any?>, Any?> {
    var label: Int = 0
    lateinit var collector: kotlinx.coroutines.flow.FlowCollector<Any?>
    lateinit var args: Array<Any?>

    override fun invoke(p1: kotlinx.coroutines.flow.FlowCollector<Any?>, p2: Array<Any?>, p3: Continuation<Any?>): Any? {
        // Any nonzero variant becomes 1 in the copy, so only 0 selects the payload body; collector
        // and args are set here because both are lateinit and reading them unset throws.
        return when (variant) {
            0 -> ScheduleSuspendLambda(0, p3).apply { collector = p1; args = p2 }.invokeSuspend(Result.success(Unit))
            else -> ScheduleSuspendLambda(1, p3).apply { collector = p1; args = p2 }.invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val activeCollector = collector
                        // The array needs at least seventeen elements in this order: seven
                        // Strings, two Longs, a Boolean, a list, a Boolean, a Long, a theme
                        // payload, a Boolean, a String and an Int. A shorter array throws
                        // ArrayIndexOutOfBoundsException, a wrong type throws ClassCastException,
                        // and extra elements are ignored.
                        val arr = args as Array<Any?>
                        val a0 = arr[0] as String
                        val a1 = arr[1] as String
                        val a2 = arr[2] as String
                        val a3 = arr[3] as String
                        val a4 = arr[4] as String
                        val a5 = arr[5] as String
                        val a6 = arr[6] as String
                        val a7 = arr[7] as Long
                        val a8 = arr[8] as Long
                        val a9 = arr[9] as Boolean
                        val a10 = arr[10] as List<ProgramEntry>
                        val a11 = arr[11] as Boolean
                        val a12 = arr[12] as Long
                        val a13 = arr[13] as RemoteEpgThemePayload
                        val a14 = arr[14] as Boolean
                        val a15 = arr[15] as String
                        val a16 = arr[16] as Int
                        val combined = RemoteStatusPayload(
                            a0,
                            a1,
                            a2,
                            a3,
                            a4,
                            a5,
                            a6,
                            a7,
                            a8,
                            a9,
                            a10,
                            a11,
                            a12,
                            a13,
                            a14,
                            a15,
                            a16,
                        )
                        // Raised before emitting so a suspended emit resumes into branch 1; if
                        // emit finishes at once, control falls through to the Unit below.
                        label = 1
                        if (suspend { activeCollector.emit(combined) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === CoroutineSingletons.COROUTINE_SUSPENDED)
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                    1 -> ResultUtils.throwIfFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val activeCollector = collector
                        // An empty array falls through to ConstraintsMet.
                        val values = args as Array<androidx.work.impl.constraints.ConstraintsState>
                        // First state that differs from ConstraintsMet, falling back to ConstraintsMet.
                        val pending = values.firstOrNull {
                            it != androidx.work.impl.constraints.ConstraintsState.ConstraintsMet
                        } ?: androidx.work.impl.constraints.ConstraintsState.ConstraintsMet
                        label = 1
                        if (suspend { activeCollector.emit(pending) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === CoroutineSingletons.COROUTINE_SUSPENDED)
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                    // Reached only when resuming after a suspended emit; a failure from emit is
                    // rethrown here, otherwise the method returns Unit.
                    1 -> ResultUtils.throwIfFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }
}
