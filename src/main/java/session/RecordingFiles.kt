package session

import android.content.Context
import android.net.Uri
import app.dvr.BitrateProfile
import app.dvr.DvrAndEpgUtils
import app.dvr.DvrStartupRepair
import java.io.OutputStream

/** A recording file created in the chosen DVR storage, with the stream opened on it. */
class RecordingFile(val uri: Uri, private val stream: OutputStream) {
    fun openOutputStream(): OutputStream = stream
}

/** How a finished recording is stored: its status, the error shown, and whether its file stays. */
class RecordingOutcome(val status: String, val errorMessage: String?, val keepFile: Boolean)

/** Creates the file in the storage the DVR settings resolve to (folder tree, USB or internal). */
fun createRecordingFile(context: Context, channelName: String, programTitle: String, extension: String): RecordingFile? =
    DvrAndEpgUtils.createRecordingOutput(context, channelName, programTitle, extension)?.let { RecordingFile(it.uri, it.stream) }

fun deleteRecordingFile(context: Context, uri: Uri?) = DvrAndEpgUtils.deleteRecordingFile(context, uri)

fun freeStorageBytes(context: Context): Long? = DvrAndEpgUtils.availableDvrBytes(context)

fun queryFileSize(context: Context, uri: Uri?): Long? = DvrAndEpgUtils.fileSize(context, uri)

fun recordingFileExtension(url: String): String = DvrStartupRepair.containerExtensionOf(url)

/** The recording profile chosen in the DVR settings. */
fun loadStreamSettings(context: Context): BitrateProfile = DvrAndEpgUtils.getRecordingProfile(context)
