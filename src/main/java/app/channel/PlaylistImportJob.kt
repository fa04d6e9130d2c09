/*
 * Runs an ImportBatchStep, built from the job's batch size, repository, files, playlist id, name
 * and entries, as a withContext block on Dispatchers.IO; run suspends until it returns.
 */
package app.channel

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistImportJob(
    private val batchSize: Int,
    private val repository: ChannelRepository,
    private val playlistFile: File,
    private val cacheFile: File,
    private val playlistId: String,
    private val playlistName: String,
    private val entries: MutableList<PlaylistEntry>,
) {
    suspend fun run() {
        withContext(Dispatchers.IO, ImportBatchStep(batchSize, repository, cacheFile, playlistFile, playlistId, playlistName, entries))
    }
}
