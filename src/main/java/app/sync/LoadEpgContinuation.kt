/*
 * Loads the guide for one channel group in stages, so the rows near the visible channel show first
 * and the rest fill in afterwards. It resolves the group, loads its channels, sets a time window
 * from 30 minutes back to the profile's look-ahead, and splits the channels into batches ordered
 * outward from the visible row. The first batch is loaded and shown on the main thread, then logos
 * are prefetched, program time bounds are applied, and the remaining batches are merged in. After
 * each suspension the request generation is compared with epgGeneration, and a newer request makes
 * this one stop without touching the UI.
 */
package app.sync

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.channel.ChannelTimeline
import app.common.AppHelpers
import app.live.Channel
import app.playlist.XtreamPlaylistConfig as XtreamSourceConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

private const val PAST_WINDOW_MS = 1_800_000L
private const val EPG_FIRST_ROW_BATCH_SIZE = 192

private suspend fun ChannelViewModel.loadEpg(
    requestGeneration: Long,
    requestGroup: String,
    forceFirstRowsPass: Boolean,
    forcedWindowStartMs: Long,
    forcedWindowEndMs: Long,
    forcedInitialChannels: List<Channel>,
    forcedInitialFirstVisibleIndex: Int,
    forcedInitialFirstChannelKeyHint: String?,
) {
    val policy = epgProfile.value
    val globalStartMs = System.currentTimeMillis()

    var currentGroup = requestGroup
    if (currentGroup.isBlank()) {
        // A blank group falls back to the first live group, then to lastGroup; with neither, it
        // returns and leaves epgLoading as it was.
        currentGroup = groupRepository.groupDao.firstLiveGroupName() ?: lastGroup ?: return
    }

    if (currentGroup.equals("Settings", ignoreCase = true)) {
        epgLoading.value = false
        return
    }

    val currentTimeMs = System.currentTimeMillis()
    val channelsStartMs = System.currentTimeMillis()
    val channels = loadChannels(currentGroup)
    Log.d("EpgPerf", "EPG_CHANNELS_MS=${System.currentTimeMillis() - channelsStartMs} profile=${policy.name} group=$currentGroup channels=${channels.size}")

    // A newer load may have started while channels were loading, so this stale request stops here.
    if (requestGeneration != epgGeneration) return
    if (channels.isEmpty()) {
        epgLoading.value = false
        // The selection is cleared only when no auto-select key is set, meaning the key is null or
        // blank.
        if (autoSelectPending && autoSelectChannelKey?.isBlank() != false) {
            autoSelectPending = false
            selectedChannel.value = null
            clearChannelSelection()
        }
        return
    }

    val effectiveStartMs = currentTimeMs - PAST_WINDOW_MS
    val effectiveEndMs = currentTimeMs + policy.lookAheadMs
    var windowStartMs = effectiveStartMs
    var windowEndMs = effectiveEndMs

    if (forceFirstRowsPass) {
        // A forced pass widens the window to cover the requested range but never narrows the
        // default one.
        windowStartMs = minOf(windowStartMs, forcedWindowStartMs)
        windowEndMs = maxOf(windowEndMs, forcedWindowEndMs)
    }

    // Loads the programs of one slice of channels off the main thread; a stale request yields an empty list
    suspend fun loadProgramBatch(batchRange: IntRange): List<*> {
        coroutineContext.ensureActive()
        if (requestGeneration != epgGeneration) return emptyList<Any>()
        val batchChannels = batchRange.map { channels[it] }
        val batchStartMs = System.currentTimeMillis()
        val programs = withContext(Dispatchers.IO) {
            loadProgramsForChannels(batchChannels, windowStartMs, windowEndMs)
        }
        coroutineContext.ensureActive()
        if (requestGeneration != epgGeneration) return emptyList<Any>()
        Log.d("EpgPerf", "EPG_DAO_BATCH_MS=${System.currentTimeMillis() - batchStartMs} profile=${policy.name} range=${batchRange.first}-${batchRange.last} channels=${batchChannels.size}")
        return programs
    }

    val visibleStartIndex: Int?

    if (forceFirstRowsPass && forcedInitialChannels.isNotEmpty()) {
        val priorityIndex = channels.indexOfFirst {
            ChannelViewModel.channelKey(it) == forcedInitialFirstChannelKeyHint
        }.takeIf { it >= 0 } ?: -1
        // A channel matching the key hint takes priority over the forced index, which is only
        // capped at the last index.
        visibleStartIndex = if (priorityIndex >= 0) {
            priorityIndex
        } else {
            forcedInitialFirstVisibleIndex.coerceAtMost(channels.lastIndex)
        }
    } else {
        visibleStartIndex = findInitialChannelIndex(currentGroup, channels)
    }

    val channelCount = channels.size
    val batchRanges: List<IntRange> = if (channelCount > 0) {
        val batchSize = policy.batchSize.coerceAtLeast(1)
        // A null or out-of-range index centres on row 0.
        val centerIndex = visibleStartIndex?.takeIf { it in 0 until channelCount } ?: 0
        // The batch is clamped to start inside the list and to stay full size where it can. With
        // 10 channels, batchSize 4 and centre 5, the first range is 3 until 7, followed by 0 until
        // 3 and then 7 until 10.
        var lower = (centerIndex - batchSize / 2).coerceIn(0, (channelCount - batchSize).coerceAtLeast(0))
        var upper = (lower + batchSize).coerceAtMost(channelCount)
        val ranges = arrayListOf(lower until upper)
        // Grow outward from the visible batch in both directions until every channel is covered
        while (lower > 0 || upper < channelCount) {
            if (lower > 0) {
                val next = (lower - batchSize).coerceAtLeast(0)
                ranges.add(next until lower)
                lower = next
            }
            if (upper < channelCount) {
                val next = (upper + batchSize).coerceAtMost(channelCount)
                ranges.add(upper until next)
                upper = next
            }
        }
        ranges
    } else {
        emptyList()
    }

    val firstBatchRange = batchRanges.firstOrNull()
    if (firstBatchRange == null) {
        epgLoading.value = false
        return
    }
    val firstBatchPrograms = loadProgramBatch(firstBatchRange)

    // This is the second stale check, after the first batch's IO load.
    if (requestGeneration != epgGeneration) return

    // Without a forced index the slice starts 96 rows above the visible row, half of the 192-row
    // slice, so that row lands mid-slice.
    val firstRowsAnchor = if (forceFirstRowsPass) {
        forcedInitialFirstVisibleIndex
    } else {
        (visibleStartIndex ?: 0) - 96
    }
    // With 500 channels and visible row 300, the anchor is 204, clamped to 0..308, so the slice
    // covers rows 204 until 396.
    val firstRowsStartIndex = firstRowsAnchor.coerceIn(0, (channels.size - EPG_FIRST_ROW_BATCH_SIZE).coerceAtLeast(0))
    val firstRowsEndIndex = minOf(firstRowsStartIndex + EPG_FIRST_ROW_BATCH_SIZE, channels.size)
    val firstRowsChannels = channels.subList(firstRowsStartIndex, firstRowsEndIndex)

    // The first rows are pushed on the main thread so they appear before any further loading
    // happens.
    withContext(Dispatchers.Main.immediate) {
        showFirstEpgRows(
            requestGeneration,
            channels,
            windowStartMs,
            windowEndMs,
            currentGroup,
            firstRowsStartIndex,
            firstRowsChannels,
            forcedInitialChannels,
            firstBatchPrograms,
            forceFirstRowsPass,
        )
    }

    Log.d("EpgPerf", "EPG_FIRST_ROWS_MS=${System.currentTimeMillis() - globalStartMs} profile=${policy.name} channels=${channels.size} priorityRow=${visibleStartIndex ?: 0} batchRows=${firstBatchPrograms.size}")

    if (requestGeneration != epgGeneration) return

    val firstRowsPrefetchLoader = AppHelpers.createImageLoader(appContext)
    if (firstRowsChannels.isNotEmpty()) {
        // The prefetch runs in viewModelScope rather than as a child of this call, so cancelling
        // this load does not cancel it.
        viewModelScope.launch(Dispatchers.IO) {
            prefetchChannelLogos(firstRowsChannels, policy.prefetchParallelism, firstRowsPrefetchLoader)
        }
    }

    // Xtream sources load their own guide, so the stored program time range is not needed for them
    val source = activeSource.value ?: sourceRepository.currentSource()
    // Xtream sources that can load their guide get null bounds instead of a database query.
    val programBounds = if (source?.config is XtreamSourceConfig && xtreamEpg.canLoad(source)) {
        null
    } else {
        programDao.programTimeBounds()
    }

    withContext(Dispatchers.Main.immediate) {
        applyProgramTimeBounds(requestGeneration, programBounds)
    }

    // The batches after the first, outward from the visible one, fill in the rows already shown.
    for (batchRange in batchRanges.drop(1)) {
        // A stale request yields an empty list, and filterIsInstance keeps only ChannelTimeline
        // rows before the generation check.
        val batchPrograms = loadProgramBatch(batchRange).filterIsInstance<ChannelTimeline>()
        if (requestGeneration != epgGeneration) return
        withContext(Dispatchers.Main.immediate) {
            applyWindowData(batchPrograms)
            // The keys are recorded on the main thread together with the data they describe.
            loadedKeys.addAll(batchPrograms.map { keyOf(it.channel) })
        }
    }

    Log.d("EpgPerf", "EPG_INIT_MS=${System.currentTimeMillis() - globalStartMs} profile=${policy.name} channels=${channels.size} rows=${channels.size}")
}
