package app.remote

import app.live.DvrRecording
import app.live.RecordingDao

/** The recordings table as the phone's requests use it, handed on to RecordingDao. */
class RemoteRecordingRepo(private val dao: RecordingDao) {
    /** First recording of the channel in one of the statuses that overlaps startMs..endMs. */
    suspend fun findActive(channelId: Int, startMs: Long, endMs: Long, statuses: List<String>): DvrRecording? =
        dao.findActiveRecording(channelId, startMs, endMs, statuses)

    suspend fun findByStatuses(statuses: List<String>): List<DvrRecording> = dao.findByStatuses(statuses)

    /** Inserts the recording and returns its new id. */
    suspend fun insert(recording: DvrRecording): Long = dao.insertRecording(recording)

    suspend fun update(recording: DvrRecording) {
        dao.saveRecording(recording)
    }
}
