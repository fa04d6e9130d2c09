package app.epg3

import app.live.Channel

/** The action prompt the guide's filter row opens for a channel. */
data class EpgActionPrompt(val channel: Channel)

/** The weekly auto-record prompt a manual recording offers (selected index, offer, title). */
typealias EpgProgramReminderDialog = app.epg2.WeeklyAutoRecordPrompt
