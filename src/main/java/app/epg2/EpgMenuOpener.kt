/*
 * Builds the action menu for a long-pressed guide entry and publishes it to menuState.
 * ProgramStatusLoader loads the base actions on the IO dispatcher, choosing channel or program
 * actions by whether lastFetched is null. They are then refined with display options, the source
 * profile, favorites, a scheduled-recording flag and two channel-name fallback flags. Timing is
 * measured from a start time the caller supplies.
 */
package app.epg2

import android.content.Context
import app.epg3.DvrScheduler
import app.epg3.EpgProgramActionMenuState
import app.sync.ChannelViewModel
import app.channel.ChannelTimeline
import app.epg.EpgChannelUtils
import app.guide.FilterConfig
import app.live.EpgProgram
import app.live.ScheduledRecording
import app.theme.AnalyticsContext
import app.navigation.PerfLogger
import app.playlist.SourceRepository
import app.playlist.PlaylistSourceProfile
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EpgMenuOpener(private val settingsSource: SourceRepository, private val context: Context, private val channelSource: ChannelViewModel, private val windowSize: Int, private val filterConfig: FilterConfig, private val showHidden: Boolean, private val compact: Boolean, private val startTimeMillis: Long, private val lastFetched: EpgProgram?, private val repository: DvrScheduler, private val channelEntry: ChannelTimeline, private val resultState: MutableState<PlaylistSourceProfile>, private val favoritesState: State<List<Any>>, private val historyState: State<List<ScheduledRecording>>, private val menuState: MutableState<EpgProgramActionMenuState?>, private val timingState: State<AnalyticsContext>) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) { ProgramStatusLoader(lastFetched, repository, channelEntry).run() }
        val displayOptions = guideDisplayOptions(settingsSource)
        val profile = resultState.value
        val favoriteKeys = favoritesState.value
        val program = result.program
        val channel = result.channel
        // A program counts as scheduled only if some recording matches its channel number and both
        // its exact start and end times; with no program it is false.
        val isScheduled = program != null && historyState.value.any {
            it.channelNumber == channel.number && it.startTime == program.startTime && it.endTime == program.endTime
        }

        val prefs = context.applicationContext.getSharedPreferences("sluice_prefs", 0)
        // A null set from the preferences is treated as empty, so a missing entry means no
        // fallback keys.
        val fallbackKeys = (prefs.getStringSet("epg_channel_name_fallback_keys", emptySet()) ?: emptySet()).toSet()
        val hasFallbackKey = fallbackKeys.contains(EpgChannelUtils.fallbackKey(channel, channelSource.getActiveSource()?.sourceId))
        // hasFallbackName only says a fallback key can be formed for this channel and active
        // source, while hasFallbackKey says that key is also stored.
        val hasFallbackName = EpgChannelUtils.fallbackKey(channel, channelSource.getActiveSource()?.sourceId) != null

        // compact is applied twice: once as an input to the option filtering and again by
        // adjustForCompact on the finished state.
        menuState.value = adjustForCompact(applyMenuOptions(result, displayOptions, windowSize, filterConfig, showHidden, profile, favoriteKeys, compact, isScheduled, hasFallbackKey, hasFallbackName), compact)
        val elapsed = System.currentTimeMillis() - startTimeMillis
        val analytics = timingState.value
        val itemCount = menuState.value?.items?.size ?: 0
        PerfLogger.log("EPG_MENU_OPEN_MS", elapsed, analytics, "items=$itemCount")
    }

}
