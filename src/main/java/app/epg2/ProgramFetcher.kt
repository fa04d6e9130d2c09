package app.epg2

import app.epg3.DvrScheduler
import app.epg3.EpgProgramActionResult
import app.live.DvrRecording

class ProgramFetcher(private val repository: DvrScheduler, private val request: DvrRecording) {
    suspend fun run(): EpgProgramActionResult {
        // Deletes the recording whose id the request carries and returns the scheduler's result
        // unchanged.
        val recordingId = request.id
        return repository.deleteRecording(recordingId)
    }

}
