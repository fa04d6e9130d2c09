package app.sync

import android.os.SystemClock
import android.util.Log
import app.channel.ChannelRepository
import app.channel.ImportStage
import app.playlist.DemoPlaylistConfig
import app.playlist.LocalFilePlaylistConfig
import app.playlist.M3uXmltvPlaylistConfig
import app.playlist.PlaylistSourceDraft
import app.playlist.PlaylistSourceProfile
import app.playlist.XtreamPlaylistConfig
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The view model's imports: each hands the active source to the import repository of app.channel,
// which does the import itself, and then reads the stored data again.

/** The import repository over this model's database. */
val ChannelViewModel.repository: ChannelRepository
    get() = ChannelRepository(
        database = database,
        channelDao = channelDao,
        seriesItemDao = database.seriesItemWriter(),
        programRepository = programRepository,
        vodItemDao = vodItemDao,
        seriesItemQueries = seriesDao,
        seriesEpisodeDao = database.dvrDao(),
        cacheDir = appContext.cacheDir,
        importStrategy = app.dvr.DvrAndEpgUtils.selectImportStrategy(appContext),
        parseBatchSize = 1024
    )

/**
 * Imports one source's playlist and guide through the import repository, by the source's kind,
 * then its custom XMLTV guide; progress hears the steps of an Xtream import.
 */
private suspend fun ChannelViewModel.importSource(source: PlaylistSourceProfile, progress: (ImportStage) -> Unit) {
    val importer = repository
    // The Xtream downloads report their progress to the import page (StageMapper kind 0).
    val downloads = StageMapper(this, 0)
    importer.xtreamClient.progressListener = D4.c_2 { downloads.invoke(it) }
    // As the hourly sync does: the stored favourites of the source (a restored backup brings its
    // own), with those of the current channel rows merged in once.
    favoritesStore.saveFavorites(source.config, channelDao.getFavoriteSources())
    val preservedFavorites = favoritesStore.getFavorites(source.config)
    when (val config = source.config) {
        is XtreamPlaylistConfig -> importer.importXtreamFast(
            baseUrl = config.baseUrl,
            username = config.username,
            password = config.password,
            xmltvOffsetMinutes = source.epgOffsetMinutes,
            preservedFavorites = preservedFavorites,
            progress = progress
        )
        is M3uXmltvPlaylistConfig -> importer.importM3uPlaylist(
            playlistUrl = config.playlistUrl,
            xmltvUrl = config.xmltvUrl,
            xmltvOffsetMinutes = source.epgOffsetMinutes,
            preservedFavorites = preservedFavorites
        )
        is LocalFilePlaylistConfig -> {
            // Temporary copies are removed whether or not the import succeeds.
            val localFiles = mutableListOf<File>()
            try {
                val playlistFile = withContext(Dispatchers.IO, LocalM3uLoader(this, config, null) as suspend CoroutineScope.() -> File)
                    .also { localFiles += it }
                val xmltvFile = config.xmltvUri.takeIf { it.isNotBlank() }?.let {
                    withContext(Dispatchers.IO, LocalXmltvLoader(it, this, null) as suspend CoroutineScope.() -> File)
                        .also { file -> localFiles += file }
                }
                importer.importLocalFile(
                    playlistFile = playlistFile,
                    xmltvFile = xmltvFile,
                    xmltvOffsetMinutes = source.epgOffsetMinutes,
                    preservedFavorites = preservedFavorites
                )
            } finally {
                for (file in localFiles) runCatching { file.delete() }
            }
        }
        is DemoPlaylistConfig -> importer.buildDemoFeed(System.currentTimeMillis())
        else -> Unit
    }
    // The source's custom XMLTV guide is laid over the provider's, as the hourly sync does; its
    // failure leaves the provider's guide.
    if (source.customXmltvUrl.isNotBlank() && source.config !is DemoPlaylistConfig) {
        runCatching { importer.importCustomXmltv(source.customXmltvUrl, source.epgOffsetMinutes) }
            .onFailure { Log.w("ChannelViewModel", "Custom XMLTV overlay failed; provider guide remains active.", it) }
    }
}

/**
 * Imports the active source again (or the source sourceId names, when it is the active one) and
 * reads the stored channels. True when the source is ready: it holds live channels or films and
 * series. With silentProgress the import steps are not shown.
 */
suspend fun ChannelViewModel.refreshSource(
    sourceId: String? = null,
    force: Boolean = false,
    waitForLoad: Boolean = true,
    silentProgress: Boolean = false,
): Boolean = runCatching { loadSource(sourceId, force, waitForLoad, silentProgress) }
    .onFailure { if (it is kotlin.coroutines.cancellation.CancellationException) throw it; Log.e("ChannelViewModel", "Source import failed", it) }
    .getOrDefault(false)

/** As refreshSource, but a failed import throws its exception, which the setup screen reports. */
private suspend fun ChannelViewModel.loadSource(
    sourceId: String?,
    force: Boolean,
    waitForLoad: Boolean,
    silentProgress: Boolean,
): Boolean {
    val source = sourceRepository.activeSource ?: return false
    if (sourceId != null && sourceId != source.id) return false
    if (!silentProgress) {
        importStage.value = ImportStage.ORGANIZING_LIVE_TV
        isImporting.value = true
    }
    resetImportFlags()
    // The import's steps go to the import page through the stage listener (ImportStageListener, mode 0).
    val start = SystemClock.elapsedRealtime()
    val stages = ImportStageListener(Ref.ObjectRef<ImportStage>(), Ref.LongRef().apply { element = start }, start, this)
    val imported = runCatching { withContext(Dispatchers.IO) { importSource(source) { if (!silentProgress) stages.invoke(it) } } }
    if (!silentProgress) {
        isImporting.value = false
        importStage.value = if (imported.isSuccess) ImportStage.COMPLETE else ImportStage.FAILED
    }
    imported.getOrThrow()
    // As the demo import does: each ready flag is set once the import succeeded.
    channelsReady.value = true
    favoritesReady.value = true
    guideReady.value = true
    epgReady.value = true
    searchReady.value = true
    needsInitialImport = false
    // The fetch times and data version of this load, which the hourly sync decides by (MarkInitialDataReady).
    withContext(Dispatchers.IO) { (MarkInitialDataReady(this@loadSource, null) as suspend CoroutineScope.() -> Any?)(this) }
    if (waitForLoad) reloadChannels(force) else viewModelScope.launch { reloadChannels(force) }
    return withContext(Dispatchers.IO) { channelDao.countLiveChannels() > 0 || vodItemDao.countItems() > 0 }
}

/** Imports the playlist and guide of the active source; true when live channels were stored. */
suspend fun ChannelViewModel.importPlaylistAndEpg(refresh: Boolean): Boolean =
    refreshSource(force = refresh) && withContext(Dispatchers.IO) { channelDao.countLiveChannels() > 0 }

/**
 * Imports the active provider again; showAlerts shows the import steps. The stored active source is
 * published first, as the stored sources may have changed (a restored backup brings its own).
 */
suspend fun ChannelViewModel.reloadProvider(showAlerts: Boolean): Boolean {
    refreshSourceList()
    return refreshSource(force = true, silentProgress = !showAlerts)
}

/**
 * Imports the demo source; onResult hears whether it loaded. The demo is stored as no source: once
 * loaded it opens the session (sessionActive), which a later source's import closes.
 */
fun ChannelViewModel.startDemo(onResult: (Boolean, String) -> Unit) {
    viewModelScope.launch {
        DemoImportJob(this@startDemo) { loaded, message ->
            if (loaded) sessionActive.value = true
            onResult(loaded, message)
        }
    }
}

/**
 * Stores a draft as a source profile (a new one when it carries no id), makes it the active source
 * when activate is set, and imports it when it is the active one. The stored profile, or the failure of the import.
 */
suspend fun ChannelViewModel.importPlaylistSource(
    draft: PlaylistSourceDraft,
    dismissOnFinish: Boolean,
    activate: Boolean,
): Result<PlaylistSourceProfile> {
    // A new source whose import fails is not kept: the stored sources and the active one go back
    // to what they were, so a refused login neither stays active nor piles up on each try. An
    // edited source keeps its edit.
    val previousSources = sourceRepository.getSources()
    val previousActiveId = sourceRepository.activeSource?.id.orEmpty()
    return storeAndImport(draft, activate).onFailure {
        if (draft.id.isNullOrBlank()) {
            sourceRepository.saveSources(previousActiveId, previousSources)
            refreshSourceList()
        }
    }
}

private suspend fun ChannelViewModel.storeAndImport(
    draft: PlaylistSourceDraft,
    activate: Boolean,
): Result<PlaylistSourceProfile> = runCatching {
    // SaveSourceLambda stores the draft beside the other sources: a new id when it carries none,
    // the stored source's creation time, EPG offset and (for the same provider type) capabilities
    // kept; activate makes it the default source.
    val profile = SaveSourceLambda(this, draft, draft.capabilities, activate, true, null).g(Unit) as PlaylistSourceProfile
    val id = profile.id
    refreshSourceList()
    if (activate || sourceRepository.activeSource?.id == id) {
        check(loadSource(id, force = true, waitForLoad = true, silentProgress = false)) { "The source could not be loaded." }
    }
    profile
}
