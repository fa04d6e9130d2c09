/*
 * Fetches at most one reminder with status "scheduled" whose trigger_ms is at or before the
 * current wall-clock time, earliest first, by running EpgReminderQuery through Room outside a
 * transaction.
 */
package app.ui2

import androidx.room.CoroutinesRoom
import app.db.SqlStatement
import androidx.room.util.createCancellationSignal
import app.epg3.DvrScheduler
import app.live.EpgReminderQuery
import app.live.EpgReminder

internal suspend fun loadDueRemindersCoroutine(database: DvrScheduler): List<EpgReminder> {
    // For example, a reminder whose trigger_ms is 1000 ms before nowMs qualifies, and one 1 ms
    // after does not.
    val nowMs = System.currentTimeMillis()
    val dao = database.reminderDao
    val sql = """
        SELECT * FROM epg_reminders
        WHERE status = ?
          AND trigger_ms <= ?
        ORDER BY trigger_ms ASC
        LIMIT ?
        """
    val statement = SqlStatement.acquire(3, sql)
    statement.bindString(1, "scheduled")
    statement.bindLong(2, nowMs)
    // LIMIT 1 means each polling tick sees at most one reminder, which the caller takes with
    // firstOrNull.
    statement.bindLong(3, 1L)
    val signal = createCancellationSignal()
    return CoroutinesRoom.execute(dao.db, false, signal, EpgReminderQuery(dao, statement, 0)) as List<EpgReminder>
}
