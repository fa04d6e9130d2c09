/*
 * Applies a backup's home-layout sections one after another through the sync manager's import
 * helpers. Each helper's returned count goes into the shared result object under that section's
 * key. Missing arrays become empty ones, so every key is always written. Group visibility is
 * handled inline rather than through a helper.
 */
package app.remote

import app.m3u.ChannelGroupStore
import org.json.JSONArray
import org.json.JSONObject

// Imports every section of [data] and stores the number of applied entries under the same key in [result].
internal suspend fun BackupSyncManager.mergeHomeLayout(
    result: JSONObject,
    data: JSONObject,
    prefix: String,
): JSONObject {
    val favReplaced = importFavorites(data.optJSONArray("favorites") ?: JSONArray())
    result.put("favorites", favReplaced)

    val groupOrdersReplaced = importGroupOrders(prefix, data.optJSONArray("groupOrders") ?: JSONArray())
    result.put("groupOrders", groupOrdersReplaced)

    val visArr = data.optJSONArray("groupVisibility") ?: JSONArray()
    val visStore = ChannelGroupStore(appContext)
    var visApplied = 0
    var hiddenTouched = false
    for (index in 0 until visArr.length()) {
        val item = visArr.optJSONObject(index) ?: continue
        // Reads "group" and falls back to "groupKey"; entries with a blank or missing key are
        // skipped and not counted.
        val groupKey = item.optString("group", item.optString("groupKey", "")).takeIf { it.isNotBlank() } ?: continue
        // The store call sits left of || so it still runs once a change has been seen; a missing
        // "visible" flag means shown.
        hiddenTouched = visStore.setGroupVisible(groupKey, item.optBoolean("visible", true)) || hiddenTouched
        // Counts every processed entry, whether or not the store reported a change.
        visApplied++
    }
    // Refreshes run once after the loop, only if some setGroupVisible call returned true.
    if (hiddenTouched) {
        WidgetUpdater.refresh()
        LauncherRefresher.refresh()
    }
    result.put("groupVisibility", visApplied)

    val chanOrdersReplaced = importChannelOrders(prefix, data.optJSONArray("channelOrders") ?: JSONArray())
    result.put("channelOrders", chanOrdersReplaced)

    val chanVisReplaced = importChannelVisibility(prefix, data.optJSONArray("channelVisibility") ?: JSONArray())
    result.put("channelVisibility", chanVisReplaced)

    val customGroupsReplaced = importCustomGroups(prefix, data.optJSONArray("customGroups") ?: JSONArray())
    result.put("customGroups", customGroupsReplaced)

    val remindersReplaced = importEpgReminders(data.optJSONArray("reminders") ?: JSONArray())
    result.put("reminders", remindersReplaced)

    val playbackReplaced = importPlaybackProgress(data.optJSONArray("playback") ?: JSONArray())
    result.put("playback", playbackReplaced)

    val vodMyListReplaced = importVodMyList("my_list_ids", data.optJSONArray("vodMyList") ?: JSONArray())
    result.put("vodMyList", vodMyListReplaced)

    val seriesMyListReplaced = importVodMyList("series_my_list_ids", data.optJSONArray("seriesMyList") ?: JSONArray())
    return result.put("seriesMyList", seriesMyListReplaced)
}
