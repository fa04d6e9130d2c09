package app.ui2

import app.epg3.DvrScheduler
import app.live.EpgReminder

/** Records that a due "go_channel" reminder opened its channel by itself; it is then no longer due. */
internal suspend fun markReminderAutoLaunched(database: DvrScheduler, reminder: EpgReminder) {
    TimedSyncTask(database, reminder)()
}

/** Records the user's answer to a reminder prompt; the reminder is then no longer due. */
internal suspend fun markReminderSwitchLaunched(database: DvrScheduler, request: AppReminderPromptState) {
    database.markReminderFired(request.reminder, System.currentTimeMillis())
}
