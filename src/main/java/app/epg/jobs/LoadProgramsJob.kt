/*
 * Hands back the database's channel for the request's slot, which may be null.
 */
package app.epg.jobs

import app.channels2.queryChannelForSlot
import app.live.Channel
import dev.sluice.sluicebox.data.EpgDatabase

internal suspend fun EpgDatabase.loadGuideProgramsJob(request: SearchSlotMenuState): Channel? {
    return queryChannelForSlot(request.slot)
}
