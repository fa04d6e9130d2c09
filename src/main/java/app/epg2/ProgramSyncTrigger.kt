/*
 * Stores, through the DAO's upsert, one ProgramStateHolder built from the fixed value 1, the index
 * range and the current time.
 */
package app.epg2

import app.live.ProgramStateDao
import app.live.ProgramStateHolder

class ProgramSyncTrigger(private val syncer: ProgramStateDao, private val fromIndex: Int, private val toIndex: Int) {
    suspend fun run() {
        val nowMs = System.currentTimeMillis()
        val state = ProgramStateHolder(1, fromIndex, toIndex, nowMs)
        syncer.upsert(state)
    }

}
