/*
 * Reports the current last-update time as a version, together with each group's name and
 * visibility flag.
 */
package app.remote

import org.json.JSONArray
import org.json.JSONObject

internal class GuideVersionJson(
    private val state: RemoteControlServer,
) {
    suspend fun build(): String {
        val groups = state.groupRepo.allGroups()
        return JSONObject().apply {
            // Read once from the flow's current value at build time; nothing waits for a later
            // update.
            put("version", RemoteUiState.lastUpdateTimeFlow.value)
            put("groups", JSONArray().apply {
                groups.forEach { group ->
                    put(JSONObject().apply {
                        put("group", group.name)
                        put("visible", group.visible)
                    })
                }
            })
        }.toString()
    }
}
