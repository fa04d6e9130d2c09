/*
 * Runs the recording deletion through ProgramFetcher on the IO dispatcher and stores the message
 * of the scheduler's result in titleState.
 */
package app.epg2

import app.epg3.DvrScheduler
import app.live.DvrRecording
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TitleFetcher(private val repository: DvrScheduler, private val request: DvrRecording, private val titleState: MutableState<String?>) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) { ProgramFetcher(repository, request).run() }
        titleState.value = result.message
    }

}
