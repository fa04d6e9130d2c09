/*
 * Sets a "popup" reminder for a program in the request's slot, and returns null when the channel
 * or program lookup gives null.
 */
package app.epg.jobs

import app.channels2.findProgramInSlot
import app.channels2.queryChannelForSlot
import app.epg3.DvrScheduler
import app.epg3.EpgProgramActionResult
import dev.sluice.sluicebox.data.EpgDatabase

internal suspend fun EpgDatabase.scheduleProgramReminderJob(
    request: SearchSlotMenuState,
    programId: String,
    dvrController: DvrScheduler,
): EpgProgramActionResult? {
    val channel = queryChannelForSlot(request.slot) ?: return null
    // Both lookups must succeed before the scheduler is called.
    val entry = findProgramInSlot(request.slot, programId) ?: return null
    return dvrController.setReminder(channel, entry, System.currentTimeMillis(), "popup")
}
