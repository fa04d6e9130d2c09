/*
 * Runs one background pass that refreshes the active playlist source's channels and guide data,
 * and skips the pass when the refresh decision says it is not needed. Stored timestamps, the data
 * version and the cached favorites are read first and passed to computeEpgRefreshDecision. If that
 * decision allows a run, one importer is chosen by the source's config type, and an optional
 * custom XMLTV overlay is applied on top. Afterwards the program table is checked, and new due
 * times are written to the same preference keys that the next run reads. A missing guide holds
 * back the provider timestamp, so the next pass can still refresh it.
 */
package dev.sluice.sluicebox.sync

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.channel.ChannelRepository
import app.channel.CustomXmltvImporter
import app.channel.PlaylistLineFilter
import app.common.EpgRefreshInput
import app.dvr.DvrAndEpgUtils
import app.playlist.DemoPlaylistConfig
import app.playlist.EpgFallbackStore
import app.playlist.FavoritesStore
import app.playlist.LocalFilePlaylistConfig
import app.playlist.M3uXmltvPlaylistConfig
import app.playlist.PlaylistConfig
import app.playlist.SourceRepository
import app.playlist.XtreamPlaylistConfig
import app.util.computeEpgRefreshDecision
import app.util.copyUriToTempFile
import dev.sluice.sluicebox.data.EpgDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs under WorkManager and keeps no state between runs: everything a later run needs is stored
 * in the preferences "sluice_prefs", in EpgFallbackStore and in the database.
 */
class PlaylistEpgSyncWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * Returns success when there is no active source, when the decision skips the work and when an
     * import finishes. Returns failure only when an Exception escapes, and WorkManager does not
     * retry a failed result.
     */
    override suspend fun doWork(): Result {
        return try {
            val repository = SourceRepository(applicationContext, 0)
            // Returning success here ends this run without retrying, so a device with no source
            // set up does not keep rescheduling a failing job.
            val source = repository.getActiveSource() ?: run {
                Log.w(TAG, "Playlist config missing; skipping background playlist/EPG sync.")
                return Result.success()
            }

            val prefs = applicationContext.getSharedPreferences("sluice_prefs", Context.MODE_PRIVATE)
            val now = System.currentTimeMillis()
            val lastProviderRefreshMs = prefs.getLong("last_xtream_fetch", 0L)
            // Before the VOD/series key is ever written, it falls back to the provider timestamp,
            // so both ages start out equal.
            val lastVodSeriesRefreshMs = prefs.getLong("last_vod_series_fetch", lastProviderRefreshMs)
            val dataVersion = prefs.getInt("last_data_version", 0)
            val fallbackStore = EpgFallbackStore(applicationContext)
            // Only Xtream sources use the stored flag. It is a var because the Xtream import below
            // replaces it with what the provider reported during this run.
            var xmltvUnavailable = source.config is XtreamPlaylistConfig &&
                fallbackStore.isBulkXmltvUnavailable(source)

            val db = EpgDatabase.getInstance(applicationContext)
            val channelDao = db.channelDao()
            val favoritesStore = FavoritesStore(applicationContext)

            // Favorites in the current database are saved into the store before the legacy-key
            // migration and the read-back. The list passed to the importer then holds both the
            // live favorites and any migrated older entries.
            val currentFavorites = channelDao.getFavoriteSources()
            favoritesStore.saveFavorites(source.config, currentFavorites)
            favoritesStore.migrateLegacyKeys(source.config)
            val preservedFavorites = favoritesStore.getFavorites(source.config)
            val channelCount = channelDao.getChannelCount()
            val maxEndMs = db.programRepository().getMaxEndMs()

            val decision = computeEpgRefreshDecision(
                EpgRefreshInput(
                    now,
                    false,
                    channelCount,
                    dataVersion,
                    maxEndMs,
                    lastVodSeriesRefreshMs,
                    lastProviderRefreshMs,
                    xmltvUnavailable
                )
            )

            // The decision is stored even when no import follows, so the preferences always show
            // the most recent evaluation.
            prefs.edit()
                .putString("last_refresh_reason", decision.reason.name)
                .putLong("last_epg_max_end_ms", decision.maxEndMs ?: 0L)
                .putLong("last_refresh_due_ms", decision.refreshDueMs ?: 0L)
                .putLong("last_vod_series_due_ms", decision.vodSeriesDueMs ?: 0L)
                .apply()

            if (decision.shouldRun) {
                Log.d(
                    TAG,
                    "Background sync start reason=${decision.reason} channels=$channelCount " +
                        "maxEndMs=${decision.maxEndMs} refreshAtMs=${decision.refreshDueMs} " +
                        "vodSeriesRefreshAtMs=${decision.vodSeriesDueMs}"
                )

                val importer = ChannelRepository(
                    database = db,
                    channelDao = channelDao,
                    seriesItemDao = db.seriesItemWriter(),
                    programRepository = db.programRepository(),
                    vodItemDao = db.vodItemDao(),
                    seriesItemQueries = db.seriesItemQueries(),
                    seriesEpisodeDao = db.dvrDao(),
                    cacheDir = applicationContext.cacheDir,
                    importStrategy = DvrAndEpgUtils.selectImportStrategy(applicationContext),
                    parseBatchSize = 1024
                )

                // Only the Xtream branch can report that VOD/series were not refreshed. Every
                // other branch, including unknown config types, counts as refreshed.
                val vodSeriesRefreshed = when (val config = source.config) {
                    is XtreamPlaylistConfig -> {
                        val xtreamResult = importer.importXtreamFast(
                            baseUrl = config.baseUrl,
                            username = config.username,
                            password = config.password,
                            xmltvOffsetMinutes = source.epgOffsetMinutes,
                            preservedFavorites = preservedFavorites
                        )
                        xmltvUnavailable = xtreamResult.bulkXmltvUnavailable
                        // This stored flag becomes the next run's xmltvUnavailable input to the
                        // refresh decision.
                        fallbackStore.setBulkXmltvUnavailable(source, xmltvUnavailable)
                        xtreamResult.vodImported || xtreamResult.seriesImported
                    }
                    is M3uXmltvPlaylistConfig -> {
                        importer.importM3uPlaylist(
                            playlistUrl = config.playlistUrl,
                            xmltvUrl = config.xmltvUrl,
                            xmltvOffsetMinutes = source.epgOffsetMinutes,
                            preservedFavorites = preservedFavorites
                        )
                        true
                    }
                    is LocalFilePlaylistConfig -> {
                        // Each copy is added to this list as soon as it exists. If the XMLTV copy
                        // or the import throws, the finally block still deletes whatever was
                        // already copied.
                        val localFiles = mutableListOf<File>()
                        try {
                            val playlistFile = copyUriToTempFile(applicationContext, config.playlistUri, "local-m3u")
                            localFiles += playlistFile
                            // A blank XMLTV URI gives a null file, so the playlist is imported
                            // without a guide file.
                            val xmltvFile = config.xmltvUri.takeIf { it.isNotBlank() }?.let {
                                copyUriToTempFile(applicationContext, it, "local-xmltv").also { file -> localFiles += file }
                            }
                            importer.importLocalFile(
                                playlistFile = playlistFile,
                                xmltvFile = xmltvFile,
                                xmltvOffsetMinutes = source.epgOffsetMinutes,
                                preservedFavorites = preservedFavorites
                            )
                        } finally {
                            // Temporary copies are removed even when the import fails.
                            for (file in localFiles) {
                                runCatching { file.delete() }
                            }
                        }
                        true
                    }
                    is DemoPlaylistConfig -> {
                        importer.buildDemoFeed(now)
                        true
                    }
                    else -> true
                }

                // The custom overlay runs after the main import. Its failure is only logged, so
                // the worker still succeeds with the provider's guide.
                if (source.customXmltvUrl.isNotBlank() && source.config !is DemoPlaylistConfig) {
                    val customEpgResult = runCatching {
                        withContext(Dispatchers.IO) {
                            importer.importCustomXmltv(source.customXmltvUrl, source.epgOffsetMinutes)
                        }
                    }
                    customEpgResult.exceptionOrNull()?.let {
                        Log.w(TAG, "Custom XMLTV overlay failed; provider guide remains active.", it)
                    }
                }

                // The maximum end time is read again after the import, so the stored due time
                // comes from the new guide rather than from the pre-import decision.
                val maxEndAfterImport = db.programRepository().getMaxEndMs()
                val programCount = db.programRepository().getProgramCount()
                val guideMissing = isGuideMissingAfterImport(source.config, programCount, xmltvUnavailable)
                // When the guide is missing, the old provider timestamp and data version are
                // written back instead of now and 5. For example, with dataVersion 3 the stored
                // value stays 3, so the next decision does not see a finished refresh.
                if (guideMissing) {
                    Log.w(
                        TAG,
                        "Background sync imported channels but no EPG programs. Keeping guide refresh eligible."
                    )
                }

                // Due times are kept 12 hours (43200000 ms) apart from the reference time.
                prefs.edit()
                    .putLong("last_xtream_fetch", if (guideMissing) lastProviderRefreshMs else now)
                    .putLong("last_vod_series_fetch", if (vodSeriesRefreshed) now else lastVodSeriesRefreshMs)
                    .putInt("last_data_version", if (guideMissing) dataVersion else 5)
                    .putString("last_refresh_reason", decision.reason.name)
                    .putLong("last_epg_max_end_ms", maxEndAfterImport ?: 0L)
                    .putLong("last_refresh_due_ms", maxEndAfterImport?.let { it - 43200000L } ?: 0L)
                    .putLong("last_vod_series_due_ms", if (vodSeriesRefreshed) now + 43200000L else 0L)
                    .apply()

                Result.success()
            } else {
                // The log shows the ages so it can be compared with the due times the decision
                // produced.
                Log.d(
                    TAG,
                    "Background sync skipped reason=${decision.reason} channels=$channelCount " +
                        "maxEndMs=${decision.maxEndMs} refreshAtMs=${decision.refreshDueMs} " +
                        "vodSeriesRefreshAtMs=${decision.vodSeriesDueMs} " +
                        "ageMs=${now - lastProviderRefreshMs} vodSeriesAgeMs=${now - lastVodSeriesRefreshMs}"
                )
                Result.success()
            }
        } catch (e: Exception) {
            // Any exception from the reads, imports or database calls ends up here, including
            // errors from Xtream, M3U or local imports.
            Log.e(TAG, "Background playlist/EPG sync failed", e)
            Result.failure()
        }
    }

    // A source without any XMLTV location is never treated as missing its guide.
    private fun isGuideMissingAfterImport(
        config: PlaylistConfig,
        programCount: Int,
        xmltvUnavailable: Boolean
    ): Boolean {
        // Xtream and demo sources always count as having a guide source, while M3U and local
        // sources count only when their XMLTV location is non-blank.
        val hasXmltvSource = when (config) {
            is XtreamPlaylistConfig -> true
            is M3uXmltvPlaylistConfig -> config.xmltvUrl.isNotBlank()
            is LocalFilePlaylistConfig -> config.xmltvUri.isNotBlank()
            is DemoPlaylistConfig -> true
            else -> false
        }
        // For example, an M3U source with a blank XMLTV URL and 0 programs gives false. An Xtream
        // source with 0 programs whose XMLTV was not reported unavailable gives true.
        return hasXmltvSource && programCount <= 0 && !xmltvUnavailable
    }

    companion object {
        private const val TAG = "PlaylistEpgSyncWorker"
    }
}
