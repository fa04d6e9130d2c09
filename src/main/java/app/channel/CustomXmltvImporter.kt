/*
 * Downloads a custom XMLTV guide, stores its distinct channels as the catalog of the source, and
 * maps the live channels to guide channels. It saves the stored programs of the mapped channels,
 * then in one transaction lets ChannelPruner delete them, import the guide's programmes and put
 * back the saved programs of channels that got none. If that transaction fails,
 * MissingChannelFilter restores the saved programs in a second transaction before the error is
 * rethrown. The downloaded file is deleted whether the import succeeds or fails.
 */
package app.channel

import android.util.Log
import app.common.runInTransaction
import app.live.PlaceholderUtil
import app.m3u.ChannelStore
import app.playlist.CustomEpgCatalogEntry
import app.playlist2.XmlParser
import app.playlist2.readChannels
import app.xmltv.CustomEpgImportResult
import java.util.Locale

/**
 * Imports a custom XMLTV guide and overlays its programmes onto the live channels of the given
 * source that are mapped to guide channels.
 */
class CustomXmltvImporter(
    private val sourceUrl: String,
    private val repository: ChannelRepository,
    private val channelStore: ChannelStore,
    private val sourceName: String,
    private val progressReporter: (ImportStage) -> Unit,
    private val timeOffsetHours: Int,
) {

    suspend fun importGuide(): CustomEpgImportResult {
        val normalizedUrl = sourceUrl
            .trim()
        // Only surrounding whitespace is trimmed; a blank URL returns zero counts without any
        // download.
        if (normalizedUrl.isBlank()) return CustomEpgImportResult(importedChannels = 0, importedPrograms = 0)

        // A null download result raises IllegalStateException through error(); this happens before
        // the try, so there is no file to delete yet.
        val guideFile = repository.downloadPlaylist(
            normalizedUrl,
            "custom xmltv",
            defaultIfMissing = true,
        ) ?: error("Unable to download the custom XMLTV guide.")

        try {
            val xmlParser = XmlParser(repository.channelDao, repository.programDao)
            // Channels are kept once per case-insensitive entryId, the first one winning, so "abc"
            // and "ABC" become a single entry; the list is then ordered by name, ignoring case.
            val guideChannels = xmlParser.readChannels(guideFile)
                .values
                .distinctBy { channel -> channel.entryId.lowercase(Locale.ROOT) }
                .map { xmltvChannel -> CustomEpgCatalogEntry(id = xmltvChannel.entryId, name = xmltvChannel.entryName) }
                .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { entry -> entry.name })

            // An empty guide fails here, and the finally block still deletes the file.
            if (guideChannels.isEmpty()) {
                throw IllegalStateException("The custom XMLTV guide does not contain any channels.")
            }

            // The catalog is replaced first, so the stale-id and mapping lookups below run after
            // it.
            channelStore.replaceChannels(
                sourceName = sourceName,
                channels = guideChannels,
            )

            val sourceChannels = repository.channelDao.getAll()
            val staleChannelIds = channelStore.staleChannelIds(sourceName, sourceChannels)
            val channelMappings = channelStore.mappingsFor(sourceName, sourceChannels)
            val activeChannelIds = repository.programDao.distinctChannelIds().toHashSet()
            val mappedChannelIds = PlaceholderUtil.buildChannelMap(
                sourceChannels = sourceChannels,
                guideChannels = guideChannels,
                activeChannelIds = activeChannelIds,
                staleChannelIds = staleChannelIds,
                channelMappings = channelMappings,
            )
            // With nothing mapped, no stored program is touched and only the catalog size is
            // reported.
            if (mappedChannelIds.isEmpty()) {
                return CustomEpgImportResult(
                    importedChannels = guideChannels.size,
                    importedPrograms = 0,
                )
            }

            // Keeps the channelMappings entries whose key also has a non-null value in
            // mappedChannelIds; those keys name the channels whose programs are deleted and saved.
            val validSourceChannels = channelMappings.filterKeys { sourceChannelId ->
                mappedChannelIds[sourceChannelId] != null
            }

            val validXmltvChannelIds = validSourceChannels.keys.toList()
            // The saved programs are read before the transaction, so they still exist when the
            // pruner or the failure path needs to restore them.
            val sourcePrograms = if (validXmltvChannelIds.isEmpty()) {
                emptyList()
            } else {
                repository.programDao.programsForChannels(validXmltvChannelIds)
            }

            progressReporter(ImportStage.BUILDING_GUIDE)
            try {
                runInTransaction(repository.database) {
                    ChannelPruner(
                        pendingChannels = validXmltvChannelIds,
                        repository = repository,
                        xmlParser = xmlParser,
                        xmlFile = guideFile,
                        channelIdMappings = mappedChannelIds,
                        timeOffsetHours = timeOffsetHours,
                        channels = sourcePrograms,
                    ).prune()
                }
            } catch (e: Throwable) {
                // Restoration runs in its own transaction, and only when there is something to put
                // back; the original exception is rethrown afterwards.
                if (sourcePrograms.isNotEmpty()) {
                    runInTransaction(repository.database) {
                        MissingChannelFilter(sourcePrograms, repository).filter()
                    }
                }
                throw e
            }

            Log.d(
                "ChannelRepository",
                "Custom XMLTV overlay imported source=$sourceName catalog=${guideChannels.size} mapped=${mappedChannelIds.size}.",
            )
            return CustomEpgImportResult(
                importedChannels = guideChannels.size,
                importedPrograms = mappedChannelIds.size,
            )
        } finally {
            // runCatching keeps a failed delete from replacing the returned result or the
            // exception in flight.
            runCatching { guideFile.delete() }
        }
    }
}
