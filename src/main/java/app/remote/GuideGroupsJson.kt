/*
 * Returns the repository's group names, in the order received, as the single groups array of a
 * JSON object.
 */
package app.remote

import org.json.JSONArray
import org.json.JSONObject

internal class GuideGroupsJson(
    private val state: RemoteControlServer,
) {
    suspend fun build(): String {
        val groups = state.groupRepo.groupNames()
        return JSONObject().apply {
            put("groups", JSONArray(groups))
        }.toString()
    }
}
