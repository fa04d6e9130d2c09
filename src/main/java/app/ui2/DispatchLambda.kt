/*
 * Bundles many unrelated two-argument callbacks behind one function type. Here kind selects the
 * branch, target holds the object that branch acts on, and the type of both arguments changes with
 * kind. Several branches are composable bodies sharing one skip rule on the changed flags. Others
 * queue changed-state sets for a recomposer or a channel, merge pending notifications with
 * compare-and-set, check a flow emission's coroutine context, validate saveable lists, fold
 * modifiers, build a text input adapter or compute an alignment offset. Arguments that do not
 * match the kind fail their casts.
 */
package app.ui2

import app.model.DeviceRemovalRequest
import app.billing.RegisteredDeviceSeat as LinkedDevice
import app.purchase.PurchaseRestoredDialog
import app.sync.BillingViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job

class DispatchLambda(
    private val kind: Int,
    private val target: Any,
) : (Any?, Any?) -> Any? {
    override operator fun invoke(schedule: Any?, video: Any?): Any? {
        // Any kind above 11 falls through to the alignment branch at the end.
        return when (kind) {
            // Skip rule: when the changed flags masked with 0xb equal 2 and the composer is
            // skipping, the group is skipped; e.g. flags 6 give 6 and 0xb = 2 (skip if skipping),
            // while flags 3 give 3 (always render). Otherwise PurchaseRestoredDialog is shown with
            // the view model's dismissPurchaseRestored as its callback.
            0 -> {
                val composer = schedule as J.p_2
                if (((video as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PurchaseRestoredDialog((target as BillingViewModel)::dismissPurchaseRestored, composer, 0)
                }
                Unit
            }
            1 -> {
                val composer = schedule as J.p_2
                // Only the skipping path returns; any other combination of flags and composer
                // state throws NullPointerException.
                if (((video as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    throw NullPointerException()
                }
                composer.skipToGroupEnd()
                Unit
            }
            2 -> {
                val changed = schedule as Set<*>
                val recomposer = target as J.s0
                // Under the lock on recomposer.b, values are queued only while the state is Idle
                // or later; below that the set is ignored and no continuation is produced.
                val continuation =
                    synchronized(recomposer.b) {
                        if ((recomposer.r_3.value as androidx.compose.runtime.Recomposer.State) >= androidx.compose.runtime.Recomposer.State.Idle) {
                            // The ArrayBackedSet path reads the first u entries of its backing
                            // array v directly instead of using an iterator.
                            if (changed is ArrayBackedSet) {
                                val values = changed.v
                                for (index in 0 until changed.u) {
                                    val value = values[index]
                                    // A ReaderTrackedState value is queued only when i(1) holds. Other values
                                    // are always queued.
                                    if (value !is ReaderTrackedState || value.i(1)) {
                                        recomposer.g.add(value)
                                    }
                                }
                            } else {
                                for (value in changed) {
                                    if (value is ReaderTrackedState && !value.i(1)) {
                                        continue
                                    }
                                    recomposer.g.add(value)
                                }
                            }
                            // x() runs while the lock is still held, and its result becomes the
                            // continuation to resume.
                            recomposer.x()
                        } else {
                            null
                        }
                    }
                // Resuming after the synchronized block keeps the resumed code from running while
                // the lock is held; a null result resumes nothing.
                continuation?.resume(Unit)
                Unit
            }
            3 -> {
                val changed = schedule as Set<*>
                // p runs only when at least one element is not a ReaderTrackedState or passes i(4). An empty
                // set never reaches p.
                if (changed.any { it !is ReaderTrackedState || it.i(4) }) {
                    (target as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(changed)
                }
                Unit
            }
            4 -> {
                // Fold step over the emitting coroutine's context: count is the running total, and
                // each element is compared with the element stored under the same key in the
                // collector's context y.
                val count = (schedule as Number).toInt()
                val element = video as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as FlowCollectorContext).y[key]
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionJob = element as Job?
                    // Walk up through scope coroutines until the collecting job or a foreign job is reached
                    while (true) {
                        if (emissionJob == null) {
                            break
                        }
                        if (emissionJob === collectJob || emissionJob !is S4.s_2) {
                            break
                        }
                        emissionJob = emissionJob.parent
                    }
                    // The emitting job must resolve to the collector's own job; stopping at any
                    // other job, or reaching null while a collect job exists, throws.
                    if (emissionJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The Job element adds to the count only when the collector's context holds a
                    // job; with no collect job the walk must end at null and the count is
                    // unchanged.
                    if (collectJob != null) count + 1 else count
                } else {
                    // A non-Job element must be the same instance as the collector's; a mismatch
                    // returns Int.MIN_VALUE, which later +1 steps keep negative.
                    if (element !== collectElement) Int.MIN_VALUE else count + 1
                }
            }
            5 -> {
                val scope = schedule as SaveableValueHolder
                // target produces the list to save from the scope and the value.
                val list = (target as (Any?, Any?) -> Any?)(scope, video) as List<*>
                for (index in 0 until list.size) {
                    val item = list[index]
                    if (item != null) {
                        val registry = scope.v
                        // Null items are skipped; non-null items are checked only when the scope
                        // has a registry v, and the first one it cannot save throws.
                        if (registry != null && !registry.canBeSaved(item)) {
                            throw IllegalArgumentException("item can't be saved")
                        }
                    }
                }
                // An empty list yields null; otherwise a new ArrayList copy is returned.
                if (list.isNotEmpty()) ArrayList(list) else null
            }
            6 -> {
                val changed = schedule as Set<*>
                while (true) {
                    val observer = target as ChangeSetNotifier
                    val pending = observer.b
                    val old = pending.get()
                    // Pending notifications build up without a lock: null becomes the set itself,
                    // a single set becomes a two-element list, and a list gets the set appended;
                    // e.g. pending {a} with changed {b} becomes [{a}, {b}].
                    val merged: Collection<*> =
                        when (old) {
                            null -> changed
                            is Set<*> -> listOf(old, changed)
                            is List<*> -> old + listOf(changed)
                            else -> {
                                J.q_2.B("Unexpected notification")
                                throw NullPointerException()
                            }
                        }
                    // The compare-and-set is retried while pending still holds old; if another
                    // thread replaced it, the outer loop recomputes merged from the new value.
                    do {
                        if (pending.compareAndSet(old, merged)) {
                            // A SendNotificationsTask is scheduled through observer.a only when
                            // ChangeSetNotifier.a(observer) returns true.
                            if (ChangeSetNotifier.a(observer)) {
                                observer.a.j(SendNotificationsTask(21, observer))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
                Unit
            }
            7 -> {
                val acc = schedule as androidx.compose.ui.Modifier
                var element: androidx.compose.ui.Modifier = video as androidx.compose.ui.Modifier.Element
                // An element of type W.g_2 is replaced by what N2.t_2.Y returns for the composer
                // and the modifier its d factory builds from W.j_2.c; other elements are appended
                // unchanged.
                if (element is W.g_2) {
                    val factory = element.d as (androidx.compose.ui.Modifier, J.p_2, Int) -> androidx.compose.ui.Modifier
                    val composer = target as J.p_2
                    element = N2.t_2.Y(composer, factory(W.j_2.c, composer, 0))
                }
                acc.then(element)
            }
            8 -> {
                val composer = schedule as J.p_2
                if (((video as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same skip rule as kind 0; the title reads "Remove <device name>?".
                    H.M0_2.b(
                        "Remove " + (target as LinkedDevice).name + "?", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                Unit
            }
            9 -> {
                val composer = schedule as J.p_2
                if (((video as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The body text depends on whether the removal frees a slot for this device.
                    H.M0_2.b(
                        if ((target as DeviceRemovalRequest).freesSlot)
                            "This frees a slot and registers this device to your account. The removed device loses its account access at its next check."
                        else
                            "This removes the device from your account. Any Premium access ends at its next purchase check. It can be added again by signing in.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070
                    )
                }
                Unit
            }
            10 -> {
                val composer = schedule as J.p_2
                if (((video as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same skip rule; otherwise r0.a_2.a is called with the view, 8 and the
                    // composer.
                    r0.a_2.a(target as androidx.compose.ui.platform.AbstractComposeView, 8, composer)
                }
                Unit
            }
            11 -> {
                val platformTextInput = video as PlatformTextInput
                val view = target as android.view.View
                // One adapter instance serves both as the TextInputService's platform service and
                // as the second field of the returned TextInputAdapter.
                val adapter = AndroidTextInputService(view, platformTextInput)
                TextInputAdapter(TextInputService(adapter), adapter)
            }
            else -> {
                val size = schedule as androidx.compose.ui.unit.IntSize
                val layoutDirection = video as androidx.compose.ui.unit.LayoutDirection
                // Places zero-size content inside size, giving the alignment's anchor point; e.g.
                // Alignment.Center in a 100x40 size gives IntOffset(50, 20).
                val offset = (target as androidx.compose.ui.Alignment).align(androidx.compose.ui.unit.IntSize.Zero, size, layoutDirection)
                offset
            }
        }
    }
}
