/*
 * Uploads backup bytes to Drive under the fixed file name for the given BackupMode, either
 * replacing the content of an existing file with that name or creating a new one. Existing files
 * are found through listBackups, so only the ten newest matches are searched and the newest one is
 * used. A new file goes into the backup folder, which is created first when it cannot be found.
 * Success is recorded in the token store only after the upload request returns.
 */
package app.backup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

internal suspend fun GoogleDriveClient.uploadBackup(
    bytes: ByteArray,
    fileName: BackupMode,
): DriveBackupFile {
    val accessToken = ensureAccessToken()
    val fileNameText = when (fileName) {
        BackupMode.STANDARD -> "SluiceBox-backup.sluicebox"
        BackupMode.DEMO -> "SluiceBox-demo-backup.sluicebox"
    }
    val existing = withContext(Dispatchers.IO) { listBackups() }.firstOrNull { it.name == fileNameText }
    val response: JSONObject =
        if (existing != null) {
            // The update sends only the new content with uploadType=media, so the file keeps its
            // name and folder.
            val url = GoogleDriveClient.hostUrl("https://www.googleapis.com/upload/drive/v3/files/${existing.id}")
                .toHttpUrl().newBuilder()
                .addQueryParameter("uploadType", "media")
                .addQueryParameter("fields", "id,name,modifiedTime,size")
                .build()
            authorizedRequest(url.toString(), accessToken)
                .patch(bytes.toRequestBody(OctetStreamMediaType))
                .build()
                .let { executeJson(it, "The Google Drive backup could not be updated.") }
        } else {
            val folderId = findBackupFolderId(accessToken)
                ?: run {
                    val folderMetadata = JSONObject()
                        .put("name", "SluiceBox Backups")
                        .put("mimeType", "application/vnd.google-apps.folder")
                    authorizedRequest(GoogleDriveClient.hostUrl("https://www.googleapis.com/drive/v3/files"), accessToken)
                        .post(folderMetadata.toString().toRequestBody(JsonMediaType))
                        .build()
                        .let { executeJson(it, "The Google Drive backup folder could not be created.") }
                        .requireString("id")
                }
            val metadata = JSONObject()
                .put("name", fileNameText)
                .put("parents", JSONArray().put(folderId))
            // The multipart body uses a random boundary and carries the JSON metadata part first
            // and the content part second, the order Drive's multipart upload expects.
            val multipartBody = MultipartBody.Builder(UUID.randomUUID().toString())
                .setType(MultipartMediaType)
                .addPart(metadata.toString().toRequestBody(JsonMediaType))
                .addPart(bytes.toRequestBody(OctetStreamMediaType))
                .build()
            val url = GoogleDriveClient.hostUrl("https://www.googleapis.com/upload/drive/v3/files").toHttpUrl().newBuilder()
                .addQueryParameter("uploadType", "multipart")
                .addQueryParameter("fields", "id,name,modifiedTime,size")
                .build()
            authorizedRequest(url.toString(), accessToken)
                .post(multipartBody)
                .build()
                .let { executeJson(it, "The Google Drive backup could not be created.") }
        }
    tokenStore.recordSuccess()
    // Name and size fall back to the requested name and the uploaded byte count when the response
    // leaves them out; the id is required.
    return DriveBackupFile(
        response.requireString("id"),
        response.optString("name").ifBlank { fileNameText },
        response.optString("modifiedTime").takeIf { it.isNotBlank() },
        response.optString("size").toLongOrNull() ?: bytes.size.toLong(),
    )
}
