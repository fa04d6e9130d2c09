package app.remote

import kotlinx.coroutines.flow.MutableSharedFlow

/** Screen changes asked for by the phone, collected by the activity's navigation host. */
object RemoteNavigationBus {
    @JvmField
    val navigationRequests = MutableSharedFlow<RemoteNavigationTarget>(extraBufferCapacity = 8)
}
