/*
 * Extension that stores a recording through the DAO's save.
 */
package app.dvr

import app.live.DvrRecording
import app.live.RecordingDao

internal suspend fun RecordingDao.saveRecording(recording: DvrRecording) {
    save(recording)
}
