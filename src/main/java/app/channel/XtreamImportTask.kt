/*
 * Runs one Xtream provider import: live channels first, then the XMLTV guide, then movies and
 * series, reporting each ImportStage through the progress callback. Each part is downloaded to a
 * file through the repository and written in its own database transaction. A failure before or
 * during the live import stops the whole run. Guide, movie and series failures are logged and
 * skipped unless they are a FatalImportException or a cancellation. Downloaded files are deleted
 * in the finally block, and the flags set along the way become the returned ImportResult.
 */
package app.channel

import android.util.Log
import androidx.room.withTransaction
import app.data.ChannelFilter
import java.io.File
import java.net.URLEncoder
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

private const val logTag = "ChannelRepository"

suspend fun importXtreamTask(
    progress: (ImportStage) -> Unit,
    repository: ChannelRepository,
    liveCategoriesUrl: String,
    liveStreamsUrl: String,
    baseUrl: String,
    username: String,
    password: String,
    xmltvUrl: String,
    filters: List<ChannelFilter>,
    guideWindowDays: Int,
    vodCategoriesUrl: String,
    vodStreamsUrl: String,
    seriesCategoriesUrl: String,
    seriesListUrl: String,
    providerTag: String,
    providerGroupTitle: String
): ImportResult {
    // Holds every file downloaded in this run, so the finally block can delete them whether the
    // import finishes or throws.
    val tracked = ArrayList<File>()
    var vodImported = false
    var seriesImported = false
    var guideImported = false
    var onDemandEpgFallbackRecommended = false
    // The guide import and the on-demand fallback both receive the ids returned by the live
    // import, so the guide steps must run after it.
    var liveChannelIds: Set<String> = emptySet()
    try {
        progress(ImportStage.DOWNLOADING_LIVE_TV)
        // The category JSON is capped at 8 MiB (8 × 1024 × 1024 = 8,388,608 bytes). The other
        // fetchText calls pass no cap.
        val categoryJson = repository.fetchText(liveCategoriesUrl, "live categories", maxBytes = 8L * 1024L * 1024L)
        // Live data is required. This throw skips every later step, and only the finally cleanup
        // runs.
        val liveFile = repository.downloadPlaylist(liveStreamsUrl, "live streams")
            ?: throw IllegalStateException("No live stream data available from Xtream JSON endpoint.")
        tracked.add(liveFile)

        progress(ImportStage.DOWNLOADING_GUIDE)
        // The username and password are URL-encoded so characters such as & or = cannot split the
        // query. This URL is used only by the on-demand guide fallback. The file download below
        // uses xmltvUrl.
        val guideUrl = baseUrl + "xmltv.php?username=" + URLEncoder.encode(username, "UTF-8") +
            "&password=" + URLEncoder.encode(password, "UTF-8")
        // A null result is not an error. The guide import is skipped, and the on-demand fallback
        // runs later.
        val guideFile = repository.downloadToCache(xmltvUrl, "xmltv", true, false)
        if (guideFile != null) {
            tracked.add(guideFile)
        }
        if (guideFile == null) {
            Log.w(logTag, "No XMLTV data available from Xtream endpoint; skipping EPG.")
        } else {
            Log.w(logTag, "Fetched Xtream XMLTV bytes=${guideFile.length()}.")
        }

        val liveCategories = repository.buildCategorySummaries(liveFile, ChannelRepository.parseCategoryMap(categoryJson))
        val summarySample = liveCategories.values.map { it.name }
        // This count only feeds the log line. For example, "Sports 24/7" and "24/7 movies" give
        // count=2.
        val sevenTwentyFour = summarySample.filter { it.contains("24/7", ignoreCase = true) }
        Log.w(
            logTag,
            if (summarySample.isEmpty()) {
                "Live categories missing or empty; group list may be incomplete."
            } else {
                "Live categories count=${summarySample.size}, 24/7 count=${sevenTwentyFour.size}, 24/7 names=${sevenTwentyFour}"
            }
        )

        // Each filter field is lowercased with Locale.ROOT so matching does not depend on the
        // device locale. Null fields are dropped, so a filter with only a group adds nothing to
        // the name or id sets.
        val filterGroups = filters.mapNotNull { it.group?.lowercase(Locale.ROOT) }.toSet()
        val filterNames = filters.mapNotNull { it.name?.lowercase(Locale.ROOT) }.toSet()
        val filterIds = filters.mapNotNull { it.id?.lowercase(Locale.ROOT) }.toSet()

        progress(ImportStage.ORGANIZING_LIVE_TV)
        // The live import is not wrapped in runCatching. If it fails, its transaction rolls back
        // and the whole import aborts.
        repository.database.withTransaction {
            liveChannelIds = repository.importLiveChannels(
                liveCategories,
                liveFile,
                baseUrl,
                providerTag,
                providerGroupTitle,
                filterGroups,
                filterNames,
                filterIds
            )
        }

        if (guideFile != null) {
            progress(ImportStage.BUILDING_GUIDE)
            // A failed guide import is logged and skipped. Only a FatalImportException or a
            // cancellation is rethrown.
            val guideResult = runCatching {
                repository.database.withTransaction {
                    repository.importXmltvGuide(guideFile, liveChannelIds, guideWindowDays)
                }
            }
            if (guideResult.isSuccess) {
                val imported = repository.programDao.countPrograms()
                // The count must be above zero. A successful import that leaves no programs still
                // sends the run to the fallback.
                guideImported = imported > 0
                Log.w(logTag, "Xtream XMLTV import finished programs=$imported imported=$guideImported.")
            }
            guideResult.exceptionOrNull()?.let { error ->
                if (error is FatalImportException || error is CancellationException) throw error
                Log.w(logTag, "Skipping Xtream XMLTV import after provider returned live channels.", error)
            }
        }

        // No programs from the XMLTV import: let the repository load the guide another way.
        if (!guideImported) {
            guideImported = repository.importGuideOnDemand(guideUrl, liveChannelIds, guideWindowDays, progress)
            // The fallback is flagged as recommended even when it returns false.
            onDemandEpgFallbackRecommended = true
        }

        progress(ImportStage.DOWNLOADING_MOVIES)
        // The category text is fetched before it is known whether a stream file exists. If vodFile
        // is null, the text goes unused.
        val vodCategoriesText = repository.fetchText(vodCategoriesUrl, "vod categories")
        val vodFile = repository.downloadPlaylist(vodStreamsUrl, "vod streams")
        if (vodFile == null) {
            Log.w(logTag, "No VOD data available from Xtream JSON endpoint.")
        } else {
            tracked.add(vodFile)
            progress(ImportStage.ORGANIZING_MOVIES)
            val vodCategories = ChannelRepository.parseCategoryMap(vodCategoriesText)
            // A failure here rolls back only the VOD transaction. Live channels and guide data
            // committed earlier stay.
            val vodResult = runCatching {
                repository.database.withTransaction {
                    repository.importVod(vodCategories, vodFile, baseUrl, providerTag, providerGroupTitle)
                }
            }
            if (vodResult.isSuccess) {
                vodImported = true
            }
            vodResult.exceptionOrNull()?.let { error ->
                if (error is FatalImportException || error is CancellationException) throw error
                Log.w(logTag, "Skipping Xtream VOD import after provider returned live channels.", error)
            }
        }

        progress(ImportStage.DOWNLOADING_SERIES)
        val seriesCategoriesText = repository.fetchText(seriesCategoriesUrl, "series categories")
        val seriesFile = repository.downloadPlaylist(seriesListUrl, "series list")
        if (seriesFile == null) {
            Log.w(logTag, "No series data available from Xtream JSON endpoint.")
        } else {
            tracked.add(seriesFile)
            progress(ImportStage.ORGANIZING_SERIES)
            val seriesCategories = ChannelRepository.parseCategoryMap(seriesCategoriesText)
            val seriesResult = runCatching {
                repository.database.withTransaction {
                    // The series import receives no baseUrl or provider values, unlike the VOD
                    // import.
                    repository.importSeries(seriesCategories, seriesFile)
                }
            }
            if (seriesResult.isSuccess) {
                seriesImported = true
            }
            seriesResult.exceptionOrNull()?.let { error ->
                if (error is FatalImportException || error is CancellationException) throw error
                Log.w(logTag, "Skipping Xtream series import after provider returned live channels.", error)
            }
        }

        // This runs only if no earlier step threw.
        repository.logGroupSummary()
    } finally {
        tracked.forEach { file ->
            runCatching { file.delete() }
        }
    }

    // This is reached only when the try block completes. A thrown exception skips it after
    // cleanup.
    return ImportResult(
        vodImported = vodImported,
        seriesImported = seriesImported,
        guideImported = guideImported,
        onDemandEpgFallbackRecommended = onDemandEpgFallbackRecommended
    )
}
