/*
 * Marks the prompted reminder as canceled by running ReminderFiredUpdate with "canceled" for its
 * id inside a Room transaction.
 */
package app.ui2

import androidx.room.CoroutinesRoom
import app.epg3.DvrScheduler
import app.live.ReminderFiredUpdate

internal suspend fun cancelReminderCoroutine(
    database: DvrScheduler,
    request: AppReminderPromptState
) {
    val reminderId = request.reminder.reminderId
    val dao = database.reminderDao
    CoroutinesRoom.execute(dao.db, true, ReminderFiredUpdate(dao, "canceled", null, reminderId))
}
