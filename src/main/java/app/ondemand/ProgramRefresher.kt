/*
 * Loads saved progress for every episode in the selected card's detail on the IO dispatcher and
 * publishes that index. From the index it then derives the resume episode id and that episode's
 * progress entry.
 */
package app.ondemand

import android.content.Context
import androidx.compose.runtime.MutableState
import app.live.PlaybackProgress
import app.sync.OnDemandCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgramRefresher(
    private val selectedChannelState: MutableState<OnDemandCard?>,
    private val epgDataState: MutableState<SeriesDetailPayload?>,
    private val programsOutputState: MutableState<Map<Int, PlaybackProgress>?>,
    private val selectedIndexState: MutableState<Int?>,
    private val selectedProgramState: MutableState<PlaybackProgress?>,
    private val context: Context
) {
    suspend fun refresh() {
        val channel = selectedChannelState.value ?: return
        // Non-positive content ids count as absent and leave every state unchanged.
        if (channel.contentId <= 0) return
        val serverEpg = epgDataState.value ?: return
        // An episode listed under several seasons is queried once; with no episodes, the database
        // is not touched.
        val episodeIds = serverEpg.episodesBySeason.values.flatten().map { it.id }.distinct()
        val index = if (episodeIds.isEmpty()) emptyMap() else {
            withContext(Dispatchers.IO) { EpgIndexLoader(context, episodeIds).load() }
        }
        programsOutputState.value = index
        selectedIndexState.value = BrowseHelpers.pickResumeEpisodeId(
            serverEpg.episodesBySeason.values.flatten(),
            index
        )
        // The id is looked up in the freshly loaded index; a null id, or an id with no saved
        // progress, leaves the program null.
        selectedProgramState.value = selectedIndexState.value.let { id -> id }?.let { index[it] }
    }
}
