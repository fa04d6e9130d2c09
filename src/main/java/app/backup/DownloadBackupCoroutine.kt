/*
 * Fetches a Drive backup file's content by its id and returns it as bytes. The alt=media parameter
 * asks Drive for the content rather than the metadata, and a failed response becomes an error
 * built from any JSON message in its body.
 */
package app.backup

import okhttp3.HttpUrl.Companion.toHttpUrl

internal suspend fun GoogleDriveClient.downloadBackup(file: DriveBackupFile): ByteArray {
    val accessToken = ensureAccessToken()
    val url = GoogleDriveClient.hostUrl("https://www.googleapis.com/drive/v3/files/${file.id}").toHttpUrl().newBuilder()
        .addQueryParameter("alt", "media")
        .build()
    val request = authorizedRequest(url.toString(), accessToken)
        .get()
        .build()
    httpClient.newCall(request).execute().use { response ->
        val body = response.body
        if (!response.isSuccessful) {
            val errorText = body?.string().orEmpty()
            error(errorMessage(parseJsonOrEmpty(errorText), "The Google Drive backup could not be downloaded."))
        }
        return body?.bytes() ?: error("The Google Drive backup was empty.")
    }
}
