/*
 * Polls for updates about every two seconds while its scope is active, after an initial
 * eight-second wait. Each pass waits while an install scope is running. It checks the repository
 * on the first pass, or once six hours have passed since the last attempt. It then either clears
 * the offer and cancels notification 4051, or downloads the cached update and publishes it to
 * installStateFlow. The flow is cleared on entry and in finally, so no offer outlives the loop.
 */
package app.update

import androidx.activity.ComponentActivity
import androidx.core.app.NotificationManagerCompat

import dev.sluice.sluicebox.dvr.DvrRecordingService

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class UpdateCheckLoop(
    private val context: ComponentActivity,
    private val repository: UpdateRepository,
) {
    suspend fun run(scope: CoroutineScope) {
        UpdateState.installStateFlow.value = null
        delay(8_000)
        var firstCheck = true
        try {
            while (scope.isActive) {
                if (isInstallRunning()) {
                    delay(2_000)
                    continue
                }
                // The first pass always checks, and passes true to checkForUpdate.
                if (firstCheck || !recentlyChecked()) {
                    try {
                        repository.checkForUpdate(firstCheck)
                    } catch (error: CancellationException) {
                        throw error
                    } catch (_: Exception) {
                        // A failed check does not stop the loop
                    }
                }
                firstCheck = false
                if (isInstallRunning()) {
                    delay(2_000)
                    continue
                }
                val update = repository.cachedUpdate(false)
                if (update == null) {
                    UpdateState.installStateFlow.value = null
                    NotificationManagerCompat.from(context).cancel(4051)
                } else if (UpdateState.installStateFlow.value == null && !DvrRecordingService.isRecording) {
                    try {
                        withContext(Dispatchers.IO) {
                            UpdateDownloadTask(context, repository, update).run()
                        }
                    } catch (error: CancellationException) {
                        throw error
                    } catch (_: Exception) {
                        // The update is still offered if preparing it failed
                    }
                    // The offer is held back while an install started within the last two minutes
                    // is still marked "installing".
                    if (!installRecentlyStarted()) {
                        UpdateState.installStateFlow.value = update
                    }
                }
                delay(2_000)
            }
        } finally {
            UpdateState.installStateFlow.value = null
        }
    }

    private fun isInstallRunning(): Boolean {
        val installScope = UpdateState.installScope
        return installScope != null && installScope.isActive
    }

    private fun recentlyChecked(): Boolean {
        val now = System.currentTimeMillis()
        val last = repository.prefs.getLong("lastUpdateAttempt", 0L)
        // A stored value of 0 means no recorded attempt. A clock set earlier than last also counts
        // as not recent. For example, last = 1,000 and now = 21,600,999 differ by 21,599,999,
        // which is under 21,600,000, so the check is skipped.
        return last > 0L && now >= last && now - last < 21_600_000L
    }

    // An install counts as in progress for two minutes after it was started
    private fun installRecentlyStarted(): Boolean {
        val prefs = repository.prefs
        if (prefs.getString("installStatus", "") == "installing") {
            val elapsed = System.currentTimeMillis() - prefs.getLong("installStartedAt", 0L)
            // A missing start time of 0 gives a huge elapsed value, and a clock moved back gives a
            // negative one. Both fall outside the range and return false.
            if (elapsed in 0L..120_000L) return true
        }
        return false
    }
}
