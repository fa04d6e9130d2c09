package app.channel

import app.common.Counter
import app.common.runInTransaction
import app.live.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class PlaylistImporter(
    private val repository: ChannelRepository,
    private val flow: Flow<PlaylistImportEvent>,
    private val counter: Counter,
    private val liveList: MutableList<Channel>,
    private val playlistId: String,
    private val isFirstImport: Boolean,
    private val insertedIds: MutableSet<String>,
    private val sink: (Collection<String>) -> Flow<Unit>,
) {
    suspend fun run() {
        // The clears, the parse and the insert share one transaction, so the empty-playlist throw
        // or a failed parse rolls the clears back and the old data stays.
        repository.runInTransaction {
            repository.runInTransaction { clearProgrammesInTransaction() }
            repository.runInTransaction { clearChannelsInTransaction() }
            repository.runInTransaction { repository.clearPlaylistMoviesInTransaction() }
            repository.runInTransaction { repository.clearPlaylistSeriesInTransaction() }
            repository.runInTransaction { repository.clearPlaylistEpisodesInTransaction() }
            repository.runInTransaction { repository.groupTitleDao.clearAll() }

            flow.collect { collectPlaylistEntry(counter, liveList, insertedIds, it) }
            if (counter.count == 0) {
                throw IllegalStateException("The playlist did not contain any playable entries.")
            }
            // The flow stored the channels; this gives the live ones their group titles and numbers.
            repository.importPlaylistEntries(liveList, playlistId)
        }

        if (isFirstImport) {
            // An id like "bbc#42" also yields "42". The LinkedHashSet drops duplicates and keeps
            // first-seen order, and an empty set sends an empty list.
            sink(insertedIds.takeIf { it.isNotEmpty() }?.flatMapTo(LinkedHashSet()) {
                if ('#' in it) listOf(it, it.substringAfter('#')) else listOf(it)
            } ?: emptyList()).collect()
        }
    }
}
