package app.update

import dev.sluice.sluicebox.update.UpdateInstallActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Before a manual install: drops any pending installer session (AbandonStaleSession) and checks
 * that the APK in the cache is the release's.
 */
class InstallPreparationTask(
    private val activity: UpdateInstallActivity,
    private val update: UpdateRelease,
) {
    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        val abandon = AbandonStaleSession(activity, update, null) as suspend CoroutineScope.() -> Any?
        coroutineScope(abandon)
        val repository = activity.getRepository()
        repository.verifyChecksum(repository.apkFileFor(update), update)
    }
}
