/*
 * Refreshes the DVR scheduler for the session's reminder, stamped with the current wall-clock time
 * in milliseconds.
 */
package app.ui2

class DeviceSyncTask(
    private val repository: app.epg3.DvrScheduler,
    private val session: DvrEntity,
) {
    suspend operator fun invoke() {
        val now = System.currentTimeMillis()
        repository.refresh(session.reminder, now)
    }
}
