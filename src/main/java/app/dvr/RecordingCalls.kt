/*
 * Wraps the recordings DAO and the DVR file helpers in the call shapes the DVR code uses, and adds
 * a copy that rebuilds a DvrRecording with chosen fields changed.
 */
package app.dvr

import android.content.Context
import android.net.Uri
import app.live.DvrRecording
import app.live.RecordingDao

// Suspending forms of the recordings DAO and the file helpers, as the DVR code calls them.

suspend fun RecordingDao.save(recording: DvrRecording) {
    saveRecording(recording)
}

/**
 * Returns whatever findById gives for the id, null included.
 */
suspend fun RecordingDao.getRecordingById(id: Int): DvrRecording? = findById(id)

/** Rows with the status whose start is at or after fromMs. */
suspend fun RecordingDao.getRecordingsWithStatusFrom(status: String, fromMs: Long): List<DvrRecording> =
    findByStatuses(listOf(status)).filter { it.startMs >= fromMs }

/**
 * Only the listed fields can change; channelId, channelName, programTitle, sourceUrl and isManual
 * always come from the receiver.
 */
fun DvrRecording.copy(
    id: Int = this.id,
    startMs: Long = this.startMs,
    endMs: Long = this.endMs,
    actualStartMs: Long? = this.actualStartMs,
    actualEndMs: Long? = this.actualEndMs,
    outputUri: String? = this.outputUri,
    fileSizeBytes: Long = this.fileSizeBytes,
    status: String = this.status,
    isAutoRecurring: Boolean = this.isAutoRecurring,
    autoSeriesKey: String? = this.autoSeriesKey,
    createdAtMs: Long = this.createdAtMs,
    errorMessage: String? = this.errorMessage,
): DvrRecording = DvrRecording(
    id, channelId, channelName, programTitle, startMs, endMs, actualStartMs, actualEndMs, sourceUrl,
    outputUri, fileSizeBytes, status, isManual, isAutoRecurring, autoSeriesKey, createdAtMs, errorMessage,
)

fun fileSize(context: Context, uri: Uri?): Long? = DvrAndEpgUtils.fileSize(context, uri)

fun deleteUri(context: Context, uri: Uri?) = DvrAndEpgUtils.deleteRecordingFile(context, uri)

/**
 * A string URI is parsed with Uri.parse first; a null string goes on as a null Uri.
 */
fun deleteUri(context: Context, uri: String?) = deleteUri(context, uri?.let(Uri::parse))
