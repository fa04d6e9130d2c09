package app.state

import app.remote.RemoteChannelDefaults
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The channel selections sent to the app from outside, read-only for the collector that tunes them.
 */
object ChannelSelectionHolder {
    @JvmField
    val instance: SharedFlow<Any?> = (RemoteChannelDefaults.channelListConfig as MutableSharedFlow<Any?>).asSharedFlow()
}
