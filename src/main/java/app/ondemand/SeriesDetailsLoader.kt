/*
 * Loads a series' details and per-episode playback progress for the card in panelState and
 * publishes them to Compose state. With no card, or a card whose contentId is zero or below, it
 * clears every output and returns. Otherwise it sets cw true and selection false, then fetches
 * details and progress on the IO dispatcher. Next it picks a resume episode and an initially
 * selected episode, and only then sets the payload, clears cw and sets selection true.
 */
package app.ondemand

import android.content.Context
import androidx.compose.runtime.MutableState
import app.live.PlaybackProgress
import app.sync.EpisodeSummary
import app.sync.OnDemandCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun seriesDetailsLoader(
    contentId: Int,
    panelState: MutableState<OnDemandCard?>,
    seasonId: MutableState<IntegratedOnDetailsPayload?>,
    errorMessage: MutableState<String?>,
    cw: MutableState<Boolean>,
    selection: MutableState<Boolean>,
    episode: MutableState<EpisodeSummary?>,
    resumeEpisode: MutableState<Int?>,
    resumeProgress: MutableState<PlaybackProgress?>,
    progressState: MutableState<Map<Int, PlaybackProgress>>,
    context: Context,
    contentId2: Int,
    seasonId2: MutableState<Boolean>
) {
        val item = panelState.value
        if (item == null || item.contentId <= 0) {
            seasonId.value = null
            errorMessage.value = null
            cw.value = false
            selection.value = false
            episode.value = null
            resumeEpisode.value = null
            resumeProgress.value = null
            progressState.value = emptyMap()
            return
        }
        selection.value = false
        cw.value = true
        seasonId.value = null
        val payload = withContext(Dispatchers.IO) {
            fetchSeriesDetails(context, item)
        }
        // A failed fetch leaves the episode list empty, so progress becomes an empty map without a
        // database read.
        errorMessage.value = if (payload == null) "Series details unavailable." else null
        val episodes = payload?.episodesBySeason?.values?.flatten().orEmpty()
        val episodeIds = episodes.map { it.id }.distinct()
        val progress: Map<Int, PlaybackProgress> = if (episodeIds.isEmpty()) {
            emptyMap()
        } else {
            withContext(Dispatchers.IO) {
                epgChannelMapLoader(context, episodeIds)
            }
        }
        progressState.value = progress
        val fallbackEpisodeId = pickResumeEpisodeId(episodes, progress)
        resumeEpisode.value = fallbackEpisodeId
        resumeProgress.value = resumeEpisode.value?.let { progress[it] }

        // The caller's contentId becomes the initial episode only when the card matches contentId2
        // and seasonId2 is false. It is then passed, with the resume episode and the loaded
        // episode ids, to pickValidIndex.
        var initialEpisodeId = contentId.takeIf { item.contentId == contentId2 && !seasonId2.value }
        initialEpisodeId = pickValidIndex(initialEpisodeId, resumeEpisode.value, episodes.map { it.id })
        val selected = initialEpisodeId?.let { id -> episodes.firstOrNull { it.id == id } }
        episode.value = selected
        seasonId.value = payload
        cw.value = false
        selection.value = true
    }
