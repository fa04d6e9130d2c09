package app.common

import androidx.work.impl.utils.futures.SettableFuture

/** The future that a background job's result is handed over through. */
class SessionHolder {
    @JvmField
    val future: SettableFuture<Any?> = SettableFuture.create()
}
