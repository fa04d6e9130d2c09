/*
 * Schedules a recording of one program in the request's slot, or returns null when the channel or
 * program lookup fails.
 */
package app.epg.jobs

import app.channels2.findProgramInSlot
import app.channels2.queryChannelForSlot
import app.epg3.DvrScheduler
import app.epg3.EpgProgramActionResult
import dev.sluice.sluicebox.data.EpgDatabase

internal suspend fun EpgDatabase.scheduleProgramRecordingJob(
    request: SearchSlotMenuState,
    programId: String,
    dvrController: DvrScheduler,
): EpgProgramActionResult? {
    val channel = queryChannelForSlot(request.slot) ?: return null
    val entry = findProgramInSlot(request.slot, programId) ?: return null
    // Any slot that is not the now slot is sent as a future record.
    return dvrController.scheduleFutureRecord(channel, entry, System.currentTimeMillis(), isFutureRecord = !request.isNowSlot)
}
