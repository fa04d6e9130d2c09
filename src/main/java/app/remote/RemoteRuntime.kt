package app.remote

import kotlinx.coroutines.flow.MutableSharedFlow

/** Channel selections from the phone, collected by the guide screen that tunes them. */
object RemoteRuntime {
    @JvmField
    val events = MutableSharedFlow<ChannelSelection>(extraBufferCapacity = 8)
}
