package app.update

import J.q_2

import Z.k_2

import i0.a_2
import i0.b_2
import i0.c_2

import kotlin.coroutines.coroutineContext

class RepeatedCallbackTask(
    private val enabled: Boolean,
    private val controller: b_2,
    private val callback: k_2,
) {
    suspend fun run() {
        // When not enabled, nothing runs and the callback is never called.
        if (!enabled) return
        (controller as c_2).a(a_2(2))
        repeat(2) {
            q_2.I(coroutineContext).i { }
        }
        // The callback runs only after both passes above.
        callback.requestFocus()
    }
}
