package app.remote

import kotlinx.coroutines.flow.MutableSharedFlow

/** Remote requests that the open screen handles itself, such as the action menu. */
object RemoteActions {
    /** One value per press of the phone's menu key; screens that show an action menu collect it. */
    @JvmField
    val menuRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 8)

    fun onMenuPressed(unit: Unit) {
        menuRequests.tryEmit(unit)
    }
}
