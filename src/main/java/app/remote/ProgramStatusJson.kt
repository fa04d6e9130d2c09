/*
 * Turns the action-menu state for a channel or a program slot into JSON. The DVR type hands off
 * entirely to buildRecordingActions. Otherwise a missing channel yields a fixed placeholder with
 * every flag false and no items. When withSlot is set and a matching program is found, the menu is
 * built for that slot; otherwise channel-level program actions are used. Both paths pass through
 * the presentation use case before being flattened into flags and an items array.
 */
package app.remote

import app.epg3.ActionType
import org.json.JSONArray
import org.json.JSONObject

internal class ProgramStatusJson(
    private val type: String,
    private val repository: RemoteControlServer,
    private val channelId: Int,
    private val startMs: Long,
    private val endMs: Long,
    private val category: String,
    private val limit: Int,
    private val withSlot: Boolean,
) {
    suspend fun build(): String {
        if (type.equals("DVR", ignoreCase = true)) {
            return repository.buildRecordingActions(channelId, startMs, endMs, category, limit).toString()
        }
        // The placeholder has no activeRecordingId or slotRecordingId keys, unlike the normal
        // result.
        val channel = repository.liveRepo.findChannelById(channelId) ?: return JSONObject().apply {
            put("favorite", false)
            put("record", false)
            put("reminder", false)
            put("storageStatusLabel", "Channel unavailable")
            put("selectedIndex", 0)
            put("items", JSONArray())
        }.toString()
        val program = repository.findProgram(channel, startMs, endMs, category)
        // If withSlot is set but no program matches, this falls back to the menu without a slot.
        val menuState = if (withSlot && program != null) {
            val scheduleState = repository.actionMenuRepo.buildChannelActions(
                channel, program, System.currentTimeMillis(), channel.favorite,
            )
            repository.epgProgramActionPresentationUseCase(scheduleState)
        } else {
            val baseState = repository.actionMenuRepo.buildProgramActions(
                channel, System.currentTimeMillis(), channel.favorite,
            )
            repository.epgProgramActionPresentationUseCase(baseState)
        }
        // The reminder flag is inferred from the menu: having either reminder action among the
        // items counts as a set reminder.
        val hasReminder = menuState.items.any {
            it.action == ActionType.REMOVE_REMINDER || it.action == ActionType.TOGGLE_REMINDER
        }
        return JSONObject().apply {
            put("favorite", menuState.channel.favorite)
            // Either recording id marks the program as recorded; a null id is sent as 0.
            put("record", menuState.activeRecordingId != null || menuState.slotRecordingId != null)
            put("reminder", hasReminder)
            put("storageStatusLabel", menuState.storageStatusLabel)
            put("selectedIndex", menuState.selectedIndex)
            put("activeRecordingId", menuState.activeRecordingId ?: 0)
            put("slotRecordingId", menuState.slotRecordingId ?: 0)
            put("items", JSONArray().apply {
                menuState.items.forEach { item ->
                    put(JSONObject().apply {
                        put("action", item.action.name)
                        put("title", item.title)
                        put("subtitle", item.subtitle.orEmpty())
                        put("payload", item.payload.orEmpty())
                        // A premium-locked item is always reported as disabled, even when the item
                        // itself is enabled.
                        put("enabled", item.enabled && !item.premiumLocked)
                        put("premiumLocked", item.premiumLocked)
                    })
                }
            })
        }.toString()
    }
}
