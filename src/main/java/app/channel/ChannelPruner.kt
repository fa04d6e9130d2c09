package app.channel

import app.live.Program
import app.playlist2.XmlParser
import java.io.File

/**
 * Replaces the stored programs of the mapped channels with the programmes of an XMLTV file and
 * puts back the previous programs of channels that received none from the file.
 */
class ChannelPruner(
    private val pendingChannels: List<String>,
    private val repository: ChannelRepository,
    private val xmlParser: XmlParser,
    private val xmlFile: File,
    private val channelIdMappings: Map<String, String>,
    private val timeOffsetHours: Int,
    private val channels: List<Program>
) {

    /**
     * The deletion and the XMLTV import both run before the restore step, so that step only sees
     * channels the file left without programs.
     */
    suspend fun prune() {
        if (pendingChannels.isNotEmpty()) {
            repository.programDao.deleteChannels(pendingChannels)
        }

        val activeIds = channelIdMappings.keys
        // Offset is clamped to [-720, 720], truncated to a multiple of 30 and converted to milliseconds.
        val timeOffsetMillis =
            60_000L * (timeOffsetHours.coerceIn(-720, 720) / 30 * 30)

        // The import takes one playlist channel per guide channel: a guide channel mapped to
        // several playlist channels is read once for each of them.
        val channelsByGuideId = channelIdMappings.entries.groupBy({ it.value }, { it.key })
        for (pass in 0 until (channelsByGuideId.values.maxOfOrNull { it.size } ?: 0)) {
            val aliases = channelsByGuideId.mapNotNull { (guideId, channelIds) -> channelIds.getOrNull(pass)?.let { guideId to it } }.toMap()
            // Collecting drives the import to completion, and emitted values are discarded.
            xmlParser.importPrograms(activeIds, xmlFile, aliases, timeOffsetMillis)
                .collect {}
        }

        if (channels.isEmpty()) return

        // Read after the import, so a pending channel deleted above counts as stored only if the
        // file supplied programmes for it.
        val storedIds = repository.programDao.distinctChannelIds().toHashSet()
        val missingSourceChannels = channels.filter { it.channelId !in storedIds }
        if (missingSourceChannels.isEmpty()) return

        repository.programDao.insertPrograms(missingSourceChannels.map { it.copy(id = 0L) })
    }
}
