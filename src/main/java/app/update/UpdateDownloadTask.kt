package app.update

import activity.BaseActivity
import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Prepares an offered update: checks that its APK is the release's, then hands it to the package
 * installer session (InstallSessionJob, at most one automatic attempt per version).
 */
class UpdateDownloadTask(
    private val context: ComponentActivity,
    private val repository: UpdateRepository,
    private val update: UpdateRelease,
) {
    suspend fun run() {
        repository.verifyChecksum(repository.apkFileFor(update), update)
        val activity = context as? BaseActivity ?: return
        @Suppress("UNCHECKED_CAST")
        val job = InstallSessionJob(activity, repository, update, null) as suspend CoroutineScope.() -> Any?
        coroutineScope(job)
    }
}
