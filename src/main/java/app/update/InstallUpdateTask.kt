/*
 * Prepares a downloaded update off the main thread, then hands its archive to the system package
 * installer through a content URI. Preparation must finish before the URI is built. Any failure
 * other than cancellation shows a status message and leaves the app as it is.
 */
package app.update

import android.content.ClipData
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import dev.sluice.sluicebox.update.UpdateInstallActivity

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstallUpdateTask(
    private val activity: UpdateInstallActivity,
    private val update: UpdateRelease,
) {
    suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                InstallPreparationTask(activity, update).run()
            }
            val archive = activity.updateStorage().fileFor(update)
            // The authority is the package name plus ".updates". If the file is not under a path
            // that provider exposes, getUriForFile throws and the generic failure message is
            // shown.
            val uri: Uri = FileProvider.getUriForFile(activity, "${activity.packageName}.updates", archive)
            val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(Intent.EXTRA_RETURN_RESULT, true)
                .also { it.clipData = ClipData.newRawUri("SluiceBox update", uri) }
            // This is set before the installer starts, so it is already true when the result comes
            // back.
            activity.awaitingResult = true
            activity.startActivityForResult(intent, 502)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops, rather than being reported as
            // a failed install.
            throw e
        } catch (_: Exception) {
            activity.showStatus(
                "The update could not be installed. Your current app is unchanged. Please try again later."
            )
        }
    }
}
