package app.ui2

import app.epg3.DvrScheduler
import app.live.EpgReminder

/** A DVR entry whose reminder a sync task marks as fired. */
class DvrEntity(@JvmField val reminder: EpgReminder)

/** Marks [reminder] as fired at [nowMs]. */
internal suspend fun DvrScheduler.refresh(reminder: EpgReminder, nowMs: Long) = markReminderFired(reminder, nowMs)
