package app.sync

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import app.live.Channel
import app.live.ChannelDao
import app.live.CustomLiveGroupDao
import app.live.ProgramRepository
import app.live.RecentLiveChannels
import app.live.VodItemDao
import app.playlist.SourceRepository
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's main view model: the stored data of the active source and the DAOs the screens read
 * it through. Built by ViewModelFactory kind 0.
 */
class ChannelViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val appContext: Context = application.applicationContext

    /** Source profiles and the id of the active one, in the "playlist_config" preferences. */
    @JvmField
    val sourceRepository: SourceRepository = SourceRepository(appContext, 0)

    @JvmField
    val database: EpgDatabase = RecentLiveChannels.getDatabase(appContext)

    @JvmField
    val channelDao: ChannelDao = database.channelDao()

    @JvmField
    val programRepository: ProgramRepository = database.programRepository()

    /** Custom live groups and the group and channel order overrides, kept per source id. */
    @JvmField
    val liveGroupDao: CustomLiveGroupDao = database.customLiveGroupDao()

    @JvmField
    val vodItemDao: VodItemDao = database.vodItemDao()

    /** The channels of the active source as last loaded. */
    @JvmField
    val channelsFlow: MutableStateFlow<List<Channel>> = MutableStateFlow(emptyList())

    /** The id of the active source, or "" when none is set up. */
    fun sourceId(): String = sourceRepository.activeSource?.id.orEmpty()

    companion object {
        /** A separate copy of the channel, so a change to it leaves the listed one as it was. */
        @JvmStatic
        fun copyChannel(channel: Channel): Channel = channel.copy()
    }
}
