/*
 * Marks the given EPG reminder as fired in the DVR scheduler, stamped with the current time.
 */
package app.ui2

class TimedSyncTask(
    private val repository: app.epg3.DvrScheduler,
    private val info: app.live.EpgReminder,
) {
    suspend operator fun invoke() {
        val now = System.currentTimeMillis()
        repository.markReminderFired(info, now)
    }
}
