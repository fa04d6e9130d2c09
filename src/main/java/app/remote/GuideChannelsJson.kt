/*
 * Builds the JSON for one group's guide grid, listing each channel with its programs and the
 * scheduled or running recordings that overlap the shown window. A blank group name falls back to
 * the first known group. A group named DVR, in any case, switches to recording rows; that changes
 * how programs are flagged and whether they carry a recording id. The reported end is widened to
 * the latest program end, and recordings are matched against that wider window.
 */
package app.remote

import app.server.Context
import org.json.JSONArray
import org.json.JSONObject

internal class GuideChannelsJson(
    private val repository: RemoteControlServer,
    private val groupName: String,
    private val startMs: Long,
    private val endMs: Long,
    private val context: Context,
) {
    suspend fun build(): String {
        val groups = repository.groupRepo.groupNames()
        // With a blank group name and no groups at all, the selection stays empty and no rows are
        // loaded.
        val selectedGroup = groupName.ifBlank { groups.firstOrNull().orEmpty() }
        val rows = if (selectedGroup.isBlank()) {
            emptyList()
        } else if (selectedGroup.equals("DVR", ignoreCase = true)) {
            repository.groupRepo.dvrRows(startMs)
        } else {
            repository.groupRepo.guideRepo.channelsFor(selectedGroup, startMs, endMs)
        }
        val isDvr = selectedGroup.equals("DVR", ignoreCase = true)
        // The end never shrinks below endMs: with endMs at 20:00 and the last program ending at
        // 21:30 it becomes 21:30, and with no programs it stays 20:00.
        val programEnd = rows
            .flatMap { row -> row.programs.map { it.endMs } }
            .maxOrNull()
            ?.coerceAtLeast(endMs) ?: endMs
        // Loaded once and reused for the ghost blocks and the per-program flags; a recording with
        // endMs of 0 counts as open-ended and overlaps anything after its start.
        val windowRecordings = repository.recordingRepo
            .findByStatuses(listOf("scheduled", "recording"))
        // Scheduled and running recordings inside the shown window, drawn per channel as ghost blocks.
        val ghostsByChannel = windowRecordings.asSequence()
            .filter { it.startMs < programEnd && (it.endMs == 0L || it.endMs > startMs) }
            .groupBy { it.channelId }
        return JSONObject().apply {
            put("group", selectedGroup)
            put("startMs", startMs)
            put("endMs", programEnd)
            put("channels", JSONArray().apply {
                rows.forEach { row ->
                    put(JSONObject().apply {
                        put("channelId", row.channel.id)
                        // Falls back to tvgName, then to an empty string.
                        put("channelName", row.channel.name ?: row.channel.tvgName.orEmpty())
                        put("tvgId", row.channel.tvgId.orEmpty())
                        put("logoUrl", RemoteControlServer.resolveAssetUrl(context, row.channel.logo))
                        put("manualGhosts", JSONArray().apply {
                            // Channels without recordings get an empty array, and each channel's
                            // ghosts are ordered by start.
                            val manual = ghostsByChannel[row.channel.id].orEmpty().sortedBy { it.startMs }
                            manual.forEach { entry ->
                                put(JSONObject().apply {
                                    put("recordingId", entry.id)
                                    put("startMs", entry.startMs)
                                    put("endMs", entry.endMs)
                                    put("status", entry.status)
                                })
                            }
                        })
                        put("programs", JSONArray().apply {
                            row.programs.forEach { program ->
                                val isPlanningLine = if (isDvr) {
                                    // DVR rows flag a program by its category alone.
                                    program.category == "recording"
                                } else {
                                    // Overlap is strict at both ends, so a recording from 20:00 to
                                    // 21:00 does not flag a program from 21:00 to 22:00.
                                    windowRecordings.any {
                                        it.channelId == row.channel.id &&
                                            it.startMs < program.endMs &&
                                            (it.endMs == 0L || it.endMs > program.startMs)
                                    }
                                }
                                put(JSONObject().apply {
                                    put("title", program.title.ifBlank { "Program" })
                                    put("startMs", program.startMs)
                                    put("endMs", program.endMs)
                                    put("recording", isPlanningLine)
                                    // Only DVR rows pass the program id as a recording id; other
                                    // rows send 0.
                                    put("recordingId", if (isDvr) program.id else 0)
                                })
                            }
                        })
                    })
                }
            })
        }.toString()
    }
}
