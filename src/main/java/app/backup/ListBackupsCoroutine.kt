/*
 * Lists up to ten backup files in the Drive backup folder, newest first, and returns an empty list
 * when there is no folder or no files array.
 */
package app.backup

import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject

internal suspend fun GoogleDriveClient.listBackups(): List<DriveBackupFile> {
    val accessToken = ensureAccessToken()
    val folderId = findBackupFolderId(accessToken) ?: return emptyList()
    // Drive query: children of the folder that have either backup name, leaving out items in the
    // trash.
    val activeFilter = "'$folderId' in parents and (" +
        "name = 'SluiceBox-backup.sluicebox' or " +
        "name = 'SluiceBox-demo-backup.sluicebox'" +
        ") and trashed = false"
    val url = GoogleDriveClient.hostUrl("https://www.googleapis.com/drive/v3/files").toHttpUrl().newBuilder()
        .addQueryParameter("q", activeFilter)
        .addQueryParameter("fields", "files(id,name,modifiedTime,size)")
        .addQueryParameter("orderBy", "modifiedTime desc")
        .addQueryParameter("pageSize", "10")
        .build()
    val request = authorizedRequest(url.toString(), accessToken)
        .get()
        .build()
    return executeJson(request, "Google Drive backups could not be listed.")
        .optJSONArray("files")
        ?.let { files ->
            (0 until files.length()).mapNotNull { index: Int ->
                files.optJSONObject(index)?.let { file: JSONObject ->
                    val id = file.optString("id")
                    val name = file.optString("name")
                    // Each entry is checked again here: one without an id or with any other name
                    // is dropped, a blank modifiedTime becomes null, and a size that does not
                    // parse as a number becomes null.
                    if (id.isBlank() ||
                        name !in listOf("SluiceBox-backup.sluicebox", "SluiceBox-demo-backup.sluicebox")
                    ) return@let null
                    DriveBackupFile(
                        id,
                        name,
                        file.optString("modifiedTime").takeIf { it.isNotBlank() },
                        file.optString("size").toLongOrNull(),
                    )
                }
            }
        }
        ?: emptyList()
}
