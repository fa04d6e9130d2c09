package app.remote

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Channel selections from the phone: the flow of RemoteChannelDefaults.channelListConfig, which the
 * activity's ChannelTuneLauncher tunes (through ChannelSelectionHolder) and the guide screen collects.
 */
object RemoteRuntime {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val events = RemoteChannelDefaults.channelListConfig as MutableSharedFlow<ChannelSelection>
}
