/*
 * Builds data for a remote client from the EPG database: a made-up DVR timeline and the list of
 * channel groups with their visibility. buildTimeline loads active recordings, gives each DVR
 * channel id one Channel (stored, matched by stream URL, or a placeholder) and lays that channel's
 * recordings out in back-to-back 30-minute slots. loadGroupNames merges the stored visible groups
 * with Favorites and DVR entries. loadGroupStates and loadVisibleGroups both start from that list
 * and compare each trimmed, lowercased name against groupStore.getGroupNames().
 */
package app.remote

import android.content.Context
import android.util.Log
import app.channel.ChannelRepository
import app.channel.ChannelTimeline
import app.dvr.DvrAndEpgUtils
import app.live.Channel
import app.live.ChannelDao
import app.live.DvrRecording
import app.live.Program
import app.live.RecordingDao
import app.live.TimedProgram
import app.m3u.ChannelGroupStore
import dev.sluice.sluicebox.data.EpgDatabase
import java.util.Locale

class RemoteEpgService(context: Context) {

    companion object {
        private const val TAG = "RemoteEpgService"
        private const val FAVORITES_GROUP = "Favorites"
    }

    /**
     * Every DAO and the repository come from the same getDatabase call on the application context,
     * so the service holds no Activity reference.
     */
    private val channelDao: ChannelDao = EpgDatabase.getDatabase(context.applicationContext).channelDao()
    /**
     * The recording DAO is obtained through programDao().
     */
    private val recordingDao: RecordingDao = EpgDatabase.getDatabase(context.applicationContext).programDao()
    private val groupStore = ChannelGroupStore(context.applicationContext)
    private val epgRepository = ChannelRepository(
        db = EpgDatabase.getDatabase(context.applicationContext),
        channelDao = channelDao,
        channelGroupDao = EpgDatabase.getDatabase(context.applicationContext).channelGroupDao(),
        overrideDao = EpgDatabase.getDatabase(context.applicationContext).overrideDao(),
        watchDao = EpgDatabase.getDatabase(context.applicationContext).watchDao(),
        visibilityDao = EpgDatabase.getDatabase(context.applicationContext).visibilityDao(),
        reminderDao = EpgDatabase.getDatabase(context.applicationContext).reminderDao()
    )

    /**
     * Build a synthetic timeline for the DVR group, containing only active recordings.
     * Each recording fills a 30-minute slot. On every channel row the slots run back to back,
     * starting at the later of the window start and the half-hour block before the current one.
     */
    suspend fun buildTimeline(windowStartMs: Long): List<ChannelTimeline> {
        // loadGroupNames uses the same status list and the same isActiveRecording filter.
        val completed = recordingDao.findByStatuses(listOf("completed", "recording", "failed"))
            .filter { DvrAndEpgUtils.isActiveRecording(it) }
        if (completed.isEmpty()) return emptyList()

        // Distinct DVR channel ids let all stored channels be fetched in one query instead of one
        // per recording.
        val uniqueRecordingIds = completed.asSequence()
            .map { DvrAndEpgUtils.dvrChannelId(it) }
            .distinct()
            .toList()

        // Keyed by Channel.id, which is looked up below with the same dvrChannelId value.
        val channelsByStoredId = channelDao.findByChannelIds(uniqueRecordingIds)
            .associateBy { it.id }

        // Falls back to a channel with the recording's stream URL.
        suspend fun resolveRecordingChannel(recording: DvrRecording): Channel? {
            // A blank source URL skips the lookup entirely, so the recording falls through to the
            // placeholder channel.
            val sourceUrl = recording.sourceUrl.takeIf { it.isNotBlank() }
            if (sourceUrl != null) {
                channelDao.findByUrl(sourceUrl)?.let { return it }
            }

            return null
        }

        // Holds one Channel per DVR channel id. The first recording seen for an id decides its
        // channel, and later recordings with that id are skipped by the containsKey check.
        val channelMap = mutableMapOf<Int, Channel>()
        for (recording in completed) {
            val channelId = DvrAndEpgUtils.dvrChannelId(recording)
            if (channelMap.containsKey(channelId)) continue
            val existing = channelsByStoredId[channelId]
            if (existing != null) {
                channelMap[channelId] = existing
                continue
            }
            val resolved = resolveRecordingChannel(recording)
            // A URL match lends its metadata, but the DVR channel id and the recording's own URL
            // are kept. tvgName falls back to the recording's channel name when it is blank.
            channelMap[channelId] = if (resolved != null) {
                Channel(
                    id = channelId,
                    slug = resolved.slug,
                    groupTitle = resolved.groupTitle,
                    name = resolved.name,
                    logo = resolved.logo,
                    number = resolved.number,
                    tvgName = resolved.tvgName?.takeIf { it.isNotBlank() } ?: recording.channelName,
                    url = recording.sourceUrl,
                    isFavorite = resolved.isFavorite,
                    hidden = resolved.hidden,
                    normalizedName = resolved.normalizedName,
                    sortRank = resolved.sortRank
                )
            } else {
                // The placeholder's slug uses the DVR channel id, while normalizedName uses
                // recording.channelId.
                Channel(
                    id = channelId,
                    slug = "dvr-$channelId",
                    groupTitle = "",
                    name = recording.channelName.ifBlank { "Recorded Channel" },
                    logo = "",
                    number = 0,
                    tvgName = recording.channelName.ifBlank { "Recorded Channel" },
                    url = recording.sourceUrl,
                    isFavorite = false,
                    hidden = false,
                    normalizedName = "dvr-${recording.channelId}",
                    sortRank = 100
                )
            }
        }

        val channels = channelMap.values.toList()
        if (channels.isEmpty()) return emptyList()

        // Slot start example in epoch ms: now = 5,000,000 aligns down to 3,600,000, so
        // earliestStart = 1,800,000. A windowStartMs of 0 then gives 1,800,000, while a
        // windowStartMs of 9,000,000 is kept as is.
        val halfHourMs = 30L * 60_000L
        val nowAlignedStart = (System.currentTimeMillis() / halfHourMs) * halfHourMs
        val earliestStart = maxOf(nowAlignedStart - halfHourMs, 0L)
        val effectiveStartMs = maxOf(windowStartMs, 0L).coerceAtLeast(earliestStart)
        // Only manual or auto-recurring recordings get slots. A recording flagged as both lands in
        // both maps and is shown twice.
        val manualByChannel = completed.filter { it.isManual }.groupBy { DvrAndEpgUtils.dvrChannelId(it) }
        val autoByChannel = completed.filter { it.isAutoRecurring }.groupBy { DvrAndEpgUtils.dvrChannelId(it) }

        val timelines = mutableListOf<ChannelTimeline>()
        // Recordings exist but none is manual or auto-recurring, so nothing is shown.
        if (manualByChannel.isEmpty() && autoByChannel.isEmpty()) {
            Log.d(
                TAG,
                "DVR timeline built channels=0 recordings=${completed.size} windowStartMs=$windowStartMs slotStartMs=$effectiveStartMs"
            )
            return emptyList()
        }

        for (channel in channels) {
            // Manual recordings are ordered by scheduled start, auto ones by scheduled end. The
            // manual list comes first in the row.
            val channelManual = (manualByChannel[channel.id] ?: emptyList()).sortedBy { it.scheduledStart }
            val channelAuto = (autoByChannel[channel.id] ?: emptyList()).sortedBy { it.scheduledEnd }
            if (channelManual.isEmpty() && channelAuto.isEmpty()) continue

            val allRecordings = channelManual + channelAuto
            // The cursor restarts for every channel, so all rows begin at the same slot. Real
            // recording times are ignored: three recordings from 1,800,000 fill
            // 1,800,000–3,600,000, 3,600,000–5,400,000 and 5,400,000–7,200,000.
            var cursor = effectiveStartMs
            val timedPrograms = allRecordings.map { rec ->
                val start = cursor
                val end = start + halfHourMs
                cursor = end
                // The program reuses the recording id and carries its status. channelKey is the
                // channel slug, or "dvr-<id>" when the slug is blank.
                TimedProgram(
                    program = Program(
                        id = rec.id,
                        channelKey = channel.slug?.takeIf { it.isNotBlank() } ?: "dvr-${channel.id}",
                        title = rec.programTitle.ifBlank { "Recording" },
                        status = rec.status,
                        description = "",
                        category = "",
                        startMs = start,
                        endMs = end
                    ),
                    startMs = start,
                    endMs = end
                )
            }
            timelines.add(ChannelTimeline(channel = channel, programs = timedPrograms))
        }
        Log.d(
            TAG,
            "DVR timeline built channels=${timelines.size} recordings=${completed.size} windowStartMs=$windowStartMs slotStartMs=$effectiveStartMs"
        )
        return timelines
    }

    /**
     * Returns every name from loadGroupNames, including Favorites and DVR. A blank name is always
     * marked invisible.
     */
    suspend fun loadGroupStates(): List<CategoryEntry> {
        val groupNames = loadGroupNames()
        val hiddenGroups = groupStore.getGroupNames()

        return groupNames.map { group ->
            CategoryEntry(
                name = group,
                isVisible = group.isNotBlank() && !hiddenGroups.contains(group.trim().lowercase(Locale.US))
            )
        }
    }

    /**
     * Applies the same visibility rule as loadGroupStates but keeps only the visible names.
     */
    suspend fun loadVisibleGroups(): List<String> {
        val groupNames = loadGroupNames()
        if (groupNames.isEmpty()) return emptyList()
        val hiddenGroups = groupStore.getGroupNames()
        return groupNames.filter { group ->
            group.isNotBlank() && !hiddenGroups.contains(group.trim().lowercase(Locale.US))
        }
    }

    /**
     * Returns the visible channel groups, preceded by a "Favorites" entry when favorite channels
     * exist and a "DVR" entry when active recordings exist, without case-insensitive duplicates.
     */
    suspend fun loadGroupNames(): List<String> {
        // "Favorites" and "DVR" are dropped here and re-added at the top below.
        val realGroups = channelDao.getVisibleGroupNames().filter {
            !it.equals(FAVORITES_GROUP, ignoreCase = true) && !it.equals("DVR", ignoreCase = true)
        }

        val recordings = recordingDao.findByStatuses(listOf("completed", "recording", "failed"))
        val hasDvr = recordings.any { DvrAndEpgUtils.isActiveRecording(it) }
        // Favorites appears when at least one favorite channel exists, whatever groups those
        // channels belong to.
        val hasFavorites = channelDao.getFavoriteChannels().isNotEmpty()

        // The order is Favorites, then DVR, then the stored groups. distinctBy keeps the first of
        // any names that differ only in case.
        return buildList {
            if (hasFavorites) {
                add(FAVORITES_GROUP)
            }
            if (hasDvr) {
                add("DVR")
            }
            addAll(realGroups)
        }.distinctBy { it.lowercase(Locale.ROOT) }
    }
}
