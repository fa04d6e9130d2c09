/*
 * Builds a JSON backup of the user's live-TV customizations, EPG reminders, playback progress and
 * VOD/series lists, and applies such a backup back onto local storage. Export reads mostly with
 * raw SQL on the database's writable handle plus two SharedPreferences files, while import goes
 * through the channel, DVR, VOD and series DAOs inside one runBlocking block. Both directions
 * first check the "enabled" flag in RemoteSyncPreferences and then resolve the active source to a
 * source id. That id scopes group orders, channel orders, channel visibility and custom groups;
 * favorites, reminders and playback are not filtered by it. Each import step runs only when its
 * section is present and reports how many entries it accepted.
 */
package app.remote

import android.content.Context
import app.common.AppHelpers
import app.live.CategoryInfo
import app.live.CustomLiveGroup
import app.live.CustomLiveGroupChannel
import app.live.EpgReminder
import app.live.LiveChannelOrderOverride
import app.live.LiveChannelVisibilityOverride
import app.live.LiveGroupOrderOverride
import app.live.PlaybackProgress
import app.m3u.AppUtils
import app.m3u.ChannelGroupStore
import app.playlist.FavoritesStore
import app.playlist.SourceRepository
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds one database handle, a sync-preferences wrapper and a favorites store for its lifetime,
 * but resolves the active source again on every call, so a source switch between an export and an
 * import is picked up.
 */
class BackupSyncManager(context: Context) {
    internal val appContext = context.applicationContext
    private val database = EpgDatabase.getDatabase(appContext)
    private val syncPrefs = RemoteSyncPreferences(appContext)
    /**
     * Used only by importFavorites, to mirror database favorite marks into the per-source
     * favorites store.
     */
    private val syncStore = FavoritesStore(appContext)

    /**
     * Returns a short disabled marker instead of data when sync is off; a missing "enabled" key
     * counts as on. Otherwise the root holds the envelope fields plus the arrays favorites,
     * groupOrders, groupVisibility, channelOrders, channelVisibility, customGroups, reminders,
     * playback, vodMyList and seriesMyList. Each array is always put, even when empty, so every
     * optJSONArray check in importBackupJson finds its section.
     */
    fun buildBackupJson(): JSONObject {
        if (!syncPrefs.preferences.getBoolean("enabled", true)) {
            return JSONObject().apply {
                put("enabled", false)
                put("schemaVersion", 1)
                put("reason", "sync_disabled")
            }
        }
        val activeSource = SourceRepository(appContext).getActiveSource()
        // With no active source the fixed default id is used, and importBackupJson derives its id
        // the same way, so a backup taken without a source maps back onto the same per-source
        // rows.
        val sourceId = activeSource?.let { AppUtils.sourceName(it) } ?: "source-name:default"
        val exportedAtMs = System.currentTimeMillis()

        val root = JSONObject().apply {
            put("enabled", true)
            put("schemaVersion", 1)
            put("exportedAtMs", exportedAtMs)
            put("sourceId", sourceId)
        }

        val favorites = JSONArray()
        // Favorites come from live channels (is_vod = 0) of the whole table with no source_id
        // filter. The LEFT JOIN keeps favorite channels that have no group_title row instead of
        // dropping them.
        openDatabase().query(
            """
            SELECT c.tvg_id, c.norm_key, c.url, c.channel_name, c.tvg_name, gt.name AS group_name
            FROM channels c
            LEFT JOIN group_title gt ON gt.id = c.group_id
            WHERE c.is_vod = 0 AND c.is_favorite = 1
            """.trimIndent()
        ).use { cursor ->
            while (cursor.moveToNext()) {
                favorites.put(
                    JSONObject().apply {
                        // The current sourceId is written on each entry, but importFavorites never
                        // reads it back.
                        put("sourceId", sourceId)
                        put("tvgId", AppHelpers.getStringColumn(cursor, "tvg_id"))
                        put("normKey", AppHelpers.getStringColumn(cursor, "norm_key"))
                        put("url", AppHelpers.getStringColumn(cursor, "url"))
                        // tvg_name is used only when channel_name is blank; e.g. channel_name ""
                        // and tvg_name "News 24" export name "News 24".
                        put(
                            "name",
                            AppHelpers.getStringColumn(cursor, "channel_name")
                                .ifBlank { AppHelpers.getStringColumn(cursor, "tvg_name") }
                        )
                        put("group", AppHelpers.getStringColumn(cursor, "group_name"))
                        // Always true on export; importFavorites skips any entry whose favorite is
                        // false.
                        put("favorite", true)
                    }
                )
            }
        }
        root.put("favorites", favorites)

        val groupOrders = JSONArray()
        // Only the active source's rows are exported, and importGroupOrders stores them under
        // whichever source is active at import time, not under the sourceId in the payload.
        openDatabase().query(
            "SELECT group_name, order_index FROM live_group_order_overrides WHERE source_id = ?",
            arrayOf(sourceId)
        ).use { cursor ->
            while (cursor.moveToNext()) {
                groupOrders.put(
                    JSONObject().apply {
                        put("group", AppHelpers.getStringColumn(cursor, "group_name"))
                        put("orderIndex", AppHelpers.getIntColumn(cursor, "order_index"))
                    }
                )
            }
        }
        root.put("groupOrders", groupOrders)

        val groupVisibility = JSONArray()
        val visibilityPrefs = appContext.getSharedPreferences(
            "group_visibility_store",
            Context.MODE_PRIVATE
        )
        // importBackupJson derives the same prefixed key when it writes hidden groups back, so
        // both directions touch one preference entry.
        val visibilityKey = AppUtils.prefixedKey(appContext, "hidden_groups")
        // Carry over the unprefixed key when the prefixed one does not exist yet
        if (!visibilityPrefs.contains(visibilityKey) && visibilityPrefs.contains("hidden_groups")) {
            // Export thus writes to SharedPreferences as a side effect; apply() persists
            // asynchronously, but the in-memory value updates at once, so the read just below
            // already sees the copied set.
            visibilityPrefs.edit()
                .putStringSet(visibilityKey, visibilityPrefs.getStringSet("hidden_groups", emptySet()))
                .apply()
        }
        // The set from getStringSet must not be modified by callers, so it is copied with toSet();
        // a null result becomes empty.
        val hiddenGroups = visibilityPrefs.getStringSet(visibilityKey, emptySet()).orEmpty().toSet()
        // Only hidden groups are exported, each with visible false. Visible groups get no entry,
        // and this is why import treats the array as the complete hidden set.
        hiddenGroups.forEach { group ->
            groupVisibility.put(
                JSONObject().apply {
                    put("groupKey", group)
                    put("visible", false)
                }
            )
        }
        root.put("groupVisibility", groupVisibility)

        val channelOrders = JSONArray()
        openDatabase().query(
            "SELECT group_name, channel_key, order_index FROM live_channel_order_overrides WHERE source_id = ?",
            arrayOf(sourceId)
        ).use { cursor ->
            while (cursor.moveToNext()) {
                channelOrders.put(
                    JSONObject().apply {
                        put("group", AppHelpers.getStringColumn(cursor, "group_name"))
                        put("channelKey", AppHelpers.getStringColumn(cursor, "channel_key"))
                        put("orderIndex", AppHelpers.getIntColumn(cursor, "order_index"))
                    }
                )
            }
        }
        root.put("channelOrders", channelOrders)

        val channelVisibility = JSONArray()
        openDatabase().query(
            "SELECT channel_key, visible, updated_at_ms FROM live_channel_visibility_overrides WHERE source_id = ?",
            arrayOf(sourceId)
        ).use { cursor ->
            while (cursor.moveToNext()) {
                channelVisibility.put(
                    JSONObject().apply {
                        put("channelKey", AppHelpers.getStringColumn(cursor, "channel_key"))
                        // Stored as an integer; any non-zero value exports as true.
                        put("visible", AppHelpers.getIntColumn(cursor, "visible") != 0)
                        put("updatedAtMs", AppHelpers.getLongColumn(cursor, "updated_at_ms"))
                    }
                )
            }
        }
        root.put("channelVisibility", channelVisibility)

        val customGroups = JSONArray()
        // For each group row a second query reads that group's channels sorted by order_index, so
        // the nested channels array is already ordered. The group's database id is not exported;
        // importCustomGroups matches groups by source id and name instead.
        openDatabase().query(
            "SELECT id, name, order_index, created_at_ms FROM custom_live_groups WHERE source_id = ?",
            arrayOf(sourceId)
        ).use { cursor ->
            while (cursor.moveToNext()) {
                val groupId = AppHelpers.getLongColumn(cursor, "id")
                val channels = JSONArray()
                openDatabase().query(
                    """
                    SELECT channel_key, channel_id, tvg_id, norm_key, url, display_name, logo, order_index, added_at_ms
                    FROM custom_live_group_channels
                    WHERE custom_group_id = ?
                    ORDER BY order_index ASC
                    """.trimIndent(),
                    arrayOf(groupId)
                ).use { channelCursor ->
                    while (channelCursor.moveToNext()) {
                        channels.put(
                            JSONObject().apply {
                                put("channelKey", AppHelpers.getStringColumn(channelCursor, "channel_key"))
                                // importCustomGroups reads this back with optIntegerOrNull, so a
                                // missing channelId restores as null.
                                put("channelId", AppHelpers.getIntegerColumn(channelCursor, "channel_id"))
                                put("tvgId", AppHelpers.getStringColumn(channelCursor, "tvg_id"))
                                put("normKey", AppHelpers.getStringColumn(channelCursor, "norm_key"))
                                put("url", AppHelpers.getStringColumn(channelCursor, "url"))
                                put("displayName", AppHelpers.getStringColumn(channelCursor, "display_name"))
                                put("logo", AppHelpers.getStringColumn(channelCursor, "logo"))
                                put("orderIndex", AppHelpers.getIntColumn(channelCursor, "order_index"))
                                put("addedAtMs", AppHelpers.getLongColumn(channelCursor, "added_at_ms"))
                            }
                        )
                    }
                }

                customGroups.put(
                    JSONObject().apply {
                        put("name", AppHelpers.getStringColumn(cursor, "name"))
                        put("orderIndex", AppHelpers.getIntColumn(cursor, "order_index"))
                        put("createdAtMs", AppHelpers.getLongColumn(cursor, "created_at_ms"))
                        put("channels", channels)
                    }
                )
            }
        }
        root.put("customGroups", customGroups)

        val reminders = JSONArray()
        // Reminders are exported for every source with SELECT *, and each column is read by name,
        // so table column order does not matter.
        openDatabase().query("SELECT * FROM epg_reminders").use { cursor ->
            while (cursor.moveToNext()) {
                reminders.put(
                    JSONObject().apply {
                        put("channelId", AppHelpers.getIntColumn(cursor, "channel_id"))
                        put("channelName", AppHelpers.getStringColumn(cursor, "channel_name"))
                        put("programTitle", AppHelpers.getStringColumn(cursor, "program_title"))
                        put("startMs", AppHelpers.getLongColumn(cursor, "start_ms"))
                        put("endMs", AppHelpers.getLongColumn(cursor, "end_ms"))
                        put("triggerMs", AppHelpers.getLongColumn(cursor, "trigger_ms"))
                        put("deliveryMode", AppHelpers.getStringColumn(cursor, "delivery_mode"))
                        put("isManual", AppHelpers.getIntColumn(cursor, "is_manual") != 0)
                        put("status", AppHelpers.getStringColumn(cursor, "status"))
                        put("createdAtMs", AppHelpers.getLongColumn(cursor, "created_at_ms"))
                        // fired_at_ms is read by hand so a SQL NULL or an absent column yields a
                        // Kotlin null. org.json's put with a null value leaves the key out, and
                        // importEpgReminders treats a missing or null firedAtMs alike, restoring
                        // null.
                        val firedAtColumn = cursor.getColumnIndex("fired_at_ms")
                        val firedAtMs = if (firedAtColumn >= 0 && !cursor.isNull(firedAtColumn)) {
                            cursor.getLong(firedAtColumn)
                        } else {
                            null
                        }
                        put("firedAtMs", firedAtMs)
                    }
                )
            }
        }
        root.put("reminders", reminders)

        val progress = JSONArray()
        // Every playback_progress row is exported with its own sourceKey, so
        // importPlaybackProgress restores it under that source rather than the active one.
        openDatabase().query("SELECT * FROM playback_progress").use { cursor ->
            while (cursor.moveToNext()) {
                progress.put(
                    JSONObject().apply {
                        put("sourceKey", AppHelpers.getStringColumn(cursor, "source_key"))
                        put("contentType", AppHelpers.getStringColumn(cursor, "content_type"))
                        put("contentId", AppHelpers.getIntColumn(cursor, "content_id"))
                        put("seriesId", AppHelpers.getIntegerColumn(cursor, "series_id"))
                        put("seasonNumber", AppHelpers.getIntegerColumn(cursor, "season_number"))
                        put("episodeNumber", AppHelpers.getIntegerColumn(cursor, "episode_number"))
                        put("title", AppHelpers.getStringColumn(cursor, "title"))
                        put("cover", AppHelpers.getStringColumn(cursor, "cover"))
                        put("containerExtension", AppHelpers.getStringColumn(cursor, "container_extension"))
                        put("positionMs", AppHelpers.getLongColumn(cursor, "position_ms"))
                        put("durationMs", AppHelpers.getLongColumn(cursor, "duration_ms"))
                        put("lastPlayedMs", AppHelpers.getLongColumn(cursor, "last_played_ms"))
                        put("isCompleted", AppHelpers.getIntColumn(cursor, "is_completed") != 0)
                    }
                )
            }
        }
        root.put("playback", progress)

        // The id lists live in SharedPreferences as comma-separated strings; the vod_items lookup
        // only adds display fields to them.
        val vodIds = loadIdList("my_list_ids")
        val vodMyList = JSONArray()
        if (vodIds.isNotEmpty()) {
            val vodDetails = mutableMapOf<Int, JSONObject>()
            // One placeholder per id: ids [12, 7, 30] give IN (?,?,?) with args ["12","7","30"],
            // so no id is written into the SQL text.
            val vodQuery = """
            SELECT stream_id, name, stream_icon, container_extension, year, duration
            FROM vod_items
            WHERE stream_id IN (${vodIds.joinToString(",") { "?" }})
            """.trimIndent()
            val vodArgs = vodIds.map { it.toString() }.toTypedArray()
            openDatabase().query(vodQuery, vodArgs).use { cursor ->
                while (cursor.moveToNext()) {
                    val id = AppHelpers.getIntColumn(cursor, "stream_id")
                    vodDetails[id] = JSONObject().apply {
                        put("contentId", id)
                        put("title", AppHelpers.getStringColumn(cursor, "name"))
                        put("cover", AppHelpers.getStringColumn(cursor, "stream_icon"))
                        put("containerExtension", AppHelpers.getStringColumn(cursor, "container_extension"))
                        put("year", AppHelpers.getStringColumn(cursor, "year"))
                        put("duration", AppHelpers.getStringColumn(cursor, "duration"))
                    }
                }
            }
            // The output follows the stored list order, not the cursor's row order. An id with no
            // vod_items row is still exported as an object holding only contentId, so the list
            // round-trips even before the catalog has loaded that item.
            vodIds.forEach { id ->
                val item = vodDetails[id] ?: JSONObject().apply {
                    put("contentId", id)
                }
                vodMyList.put(item)
            }
        }
        root.put("vodMyList", vodMyList)

        // This uses the same pattern as the VOD list, matched against series_items by series_id.
        val seriesIds = loadIdList("series_my_list_ids")
        val seriesMyList = JSONArray()
        if (seriesIds.isNotEmpty()) {
            val seriesDetails = mutableMapOf<Int, JSONObject>()
            val seriesQuery = """
            SELECT series_id, name, cover, release_date, rating, genre
            FROM series_items
            WHERE series_id IN (${seriesIds.joinToString(",") { "?" }})
            """.trimIndent()
            val seriesArgs = seriesIds.map { it.toString() }.toTypedArray()
            openDatabase().query(seriesQuery, seriesArgs).use { cursor ->
                while (cursor.moveToNext()) {
                    val id = AppHelpers.getIntColumn(cursor, "series_id")
                    seriesDetails[id] = JSONObject().apply {
                        put("contentId", id)
                        put("title", AppHelpers.getStringColumn(cursor, "name"))
                        put("cover", AppHelpers.getStringColumn(cursor, "cover"))
                        put("releaseDate", AppHelpers.getStringColumn(cursor, "release_date"))
                        put("rating", AppHelpers.getStringColumn(cursor, "rating"))
                        put("genre", AppHelpers.getStringColumn(cursor, "genre"))
                    }
                }
            }
            seriesIds.forEach { id ->
                val item = seriesDetails[id] ?: JSONObject().apply {
                    put("contentId", id)
                }
                seriesMyList.put(item)
            }
        }
        root.put("seriesMyList", seriesMyList)

        return root
    }

    /**
     * Returns a disabled marker when local sync is off, and a not-imported result when the payload
     * says enabled false. Otherwise it returns the resolved sourceId and a counts object with one
     * entry per section found. A missing section leaves local data untouched, while a present but
     * empty one still runs its step; for groupVisibility that clears all hidden groups.
     */
    fun importBackupJson(payload: JSONObject): JSONObject {
        if (!syncPrefs.preferences.getBoolean("enabled", true)) {
            return JSONObject().apply {
                put("enabled", false)
                put("schemaVersion", 1)
                put("reason", "sync_disabled")
            }
        }
        // A payload without an "enabled" key is treated as enabled.
        if (!payload.optBoolean("enabled", true)) {
            return JSONObject().apply {
                put("enabled", true)
                put("imported", false)
                put("reason", "remote_sync_disabled")
            }
        }
        val activeSource = SourceRepository(appContext).getActiveSource()
        val sourceId = activeSource?.let { AppUtils.sourceName(it) } ?: "source-name:default"
        val importCounts = JSONObject()

        // runBlocking holds the calling thread until every suspend DAO step has finished. The
        // steps run one after another in the listed order, and an exception from any step ends the
        // import with the earlier steps already written.
        runBlocking {
            val favorites = payload.optJSONArray("favorites")
            if (favorites != null) {
                importCounts.put("favorites", importFavorites(favorites))
            }

            val groupOrders = payload.optJSONArray("groupOrders")
            if (groupOrders != null) {
                importCounts.put("groupOrders", importGroupOrders(sourceId, groupOrders))
            }

            val groupVisibility = payload.optJSONArray("groupVisibility")
            if (groupVisibility != null) {
                // Entries with visible true or no visible key are dropped. Hidden ones are
                // normalized through ChannelGroupStore.groupKey before being stored.
                val hiddenGroups = mutableSetOf<String>()
                for (i in 0 until groupVisibility.length()) {
                    val entry = groupVisibility.optJSONObject(i) ?: continue
                    val groupKey = entry.optString("groupKey", "").takeIf { it.isNotBlank() } ?: continue
                    val visible = entry.optBoolean("visible", true)
                    if (!visible) {
                        hiddenGroups.add(ChannelGroupStore.groupKey(groupKey))
                    }
                }
                val visibilityPrefs = appContext.getSharedPreferences(
                    "group_visibility_store",
                    Context.MODE_PRIVATE
                )
                val visibilityKey = AppUtils.prefixedKey(appContext, "hidden_groups")
                // The stored set is replaced, not merged, so groups hidden locally but absent from
                // the payload become visible again. The count is the size of the set, so two
                // entries that normalize to the same key count once.
                visibilityPrefs.edit().putStringSet(visibilityKey, hiddenGroups).apply()
                importCounts.put("groupVisibility", hiddenGroups.size)
            }

            val channelOrders = payload.optJSONArray("channelOrders")
            if (channelOrders != null) {
                importCounts.put("channelOrders", importChannelOrders(sourceId, channelOrders))
            }

            val channelVisibility = payload.optJSONArray("channelVisibility")
            if (channelVisibility != null) {
                importCounts.put("channelVisibility", importChannelVisibility(sourceId, channelVisibility))
            }

            val customGroups = payload.optJSONArray("customGroups")
            if (customGroups != null) {
                importCounts.put("customGroups", importCustomGroups(sourceId, customGroups))
            }

            val reminders = payload.optJSONArray("reminders")
            if (reminders != null) {
                importCounts.put("reminders", importEpgReminders(reminders))
            }

            val playback = payload.optJSONArray("playback")
            if (playback != null) {
                importCounts.put("playback", importPlaybackProgress(playback))
            }

            val vodMyList = payload.optJSONArray("vodMyList")
            if (vodMyList != null) {
                importCounts.put("vodMyList", importVodMyList("my_list_ids", vodMyList))
            }

            val seriesMyList = payload.optJSONArray("seriesMyList")
            if (seriesMyList != null) {
                importCounts.put("seriesMyList", importVodMyList("series_my_list_ids", seriesMyList))
            }
        }

        return JSONObject().apply {
            put("enabled", true)
            put("imported", true)
            put("sourceId", sourceId)
            put("counts", importCounts)
        }
    }

    /**
     * Marks a channel favorite by tvgId when one is present, otherwise through its url; entries
     * with neither, or with favorite false, are skipped. The count covers only entries that
     * reached a database call. Marks are only ever set to true, so a local favorite missing from
     * the payload stays a favorite.
     */
    internal suspend fun importFavorites(array: JSONArray): Int {
        var count = 0
        val dao = database.channelDao()
        for (i in 0 until array.length()) {
            val item = array.optJSONObject(i) ?: continue
            val isFavorite = item.optBoolean("favorite", true)
            if (!isFavorite) {
                continue
            }
            val tvgId = item.optString("tvgId", "").takeIf { it.isNotBlank() }
            val normKey = item.optString("normKey", "").takeIf { it.isNotBlank() }
            val url = item.optString("url", "").takeIf { it.isNotBlank() }
            if (tvgId != null) {
                dao.markFavoriteByTvgId(tvgId, favorite = true)
            } else if (url != null) {
                dao.markFavoriteByNormKey(url, favorite = true)
            } else {
                continue
            }
            // The active source is re-read for every entry. The favorite store is only updated
            // when that source has a config, but the database mark happens regardless.
            val activeSource = SourceRepository(appContext).getActiveSource()
            activeSource?.config?.let {
                syncStore.updateFavorite(
                    it,
                    CategoryInfo(tvgId = tvgId, normKey = normKey, url = url),
                    true
                )
            }
            count++
        }
        return count
    }

    /**
     * Collects the valid entries first and writes them in one upsert. A missing orderIndex falls
     * back to the entry's array position: a third element without orderIndex gets 2. Skipped
     * entries still use up their index, and the return counts only the entries kept.
     */
    internal suspend fun importGroupOrders(sourceId: String, array: JSONArray): Int {
        val orders = buildList {
            for (i in 0 until array.length()) {
                val item = array.optJSONObject(i) ?: continue
                val group = item.optString("group", "").takeIf { it.isNotBlank() } ?: continue
                add(
                    LiveGroupOrderOverride(
                        sourceId = sourceId,
                        groupName = group,
                        orderIndex = item.optInt("orderIndex", i)
                    )
                )
            }
        }
        // With nothing valid the DAO is not called and 0 is returned.
        if (orders.isNotEmpty()) {
            val dao = database.dvrDao()
            dao.upsertLiveGroupOrderOverrides(orders)
        }
        return orders.size
    }

    /**
     * Works like importGroupOrders but is keyed by group plus channel key; both must be non-blank
     * or the entry is skipped.
     */
    internal suspend fun importChannelOrders(sourceId: String, array: JSONArray): Int {
        val orders = buildList {
            for (i in 0 until array.length()) {
                val item = array.optJSONObject(i) ?: continue
                val group = item.optString("group", "").takeIf { it.isNotBlank() } ?: continue
                val channelKey = item.optString("channelKey", "").takeIf { it.isNotBlank() } ?: continue
                add(
                    LiveChannelOrderOverride(
                        sourceId = sourceId,
                        groupName = group,
                        channelKey = channelKey,
                        orderIndex = item.optInt("orderIndex", i)
                    )
                )
            }
        }
        if (orders.isNotEmpty()) {
            val dao = database.dvrDao()
            dao.upsertLiveChannelOrderOverrides(orders)
        }
        return orders.size
    }

    /**
     * Upserts one override per entry. visible defaults to true and updatedAtMs to the current
     * time, so an entry holding only channelKey records the channel as visible as of the import.
     */
    internal suspend fun importChannelVisibility(sourceId: String, array: JSONArray): Int {
        var count = 0
        val dao = database.dvrDao()
        for (i in 0 until array.length()) {
            val item = array.optJSONObject(i) ?: continue
            val channelKey = item.optString("channelKey", "").takeIf { it.isNotBlank() } ?: continue
            val visible = item.optBoolean("visible", true)
            val updatedAtMs = item.optLong("updatedAtMs", System.currentTimeMillis())
            dao.upsertLiveChannelVisibilityOverride(
                LiveChannelVisibilityOverride(
                    sourceId = sourceId,
                    channelKey = channelKey,
                    visible = visible,
                    updatedAtMs = updatedAtMs
                )
            )
            count++
        }
        return count
    }

    /**
     * Looks for an existing group with the same source id and name before inserting, so importing
     * one payload twice reuses the group instead of making a second one. orderIndex and
     * createdAtMs from the payload apply only when a group is inserted; an existing group keeps
     * its own. The count is groups processed, not channels added.
     */
    internal suspend fun importCustomGroups(sourceId: String, array: JSONArray): Int {
        var count = 0
        val dao = database.dvrDao()
        for (i in 0 until array.length()) {
            val item = array.optJSONObject(i) ?: continue
            val name = item.optString("name", "").takeIf { it.isNotBlank() } ?: continue
            var groupId = findCustomGroupId(sourceId, name)
            if (groupId == null) {
                val inserted = dao.insertCustomLiveGroup(
                    CustomLiveGroup(
                        sourceId = sourceId,
                        name = name,
                        orderIndex = item.optInt("orderIndex", i),
                        createdAtMs = item.optLong("createdAtMs", System.currentTimeMillis())
                    )
                )
                // A return of 0 or less is not used as an id; the group is looked up by name
                // again, and if it is still absent the group and its channels are skipped below.
                groupId = inserted.takeIf { it > 0 } ?: findCustomGroupId(sourceId, name)
            }
            if (groupId == null) {
                continue
            }
            val channels = item.optJSONArray("channels") ?: JSONArray()
            for (j in 0 until channels.length()) {
                val channel = channels.optJSONObject(j) ?: continue
                val channelKey = channel.optString("channelKey", "").takeIf { it.isNotBlank() } ?: continue
                // Channels are added to new and existing groups alike. Blank optional fields
                // become null, a missing orderIndex falls back to the channel's position j, and a
                // missing addedAtMs falls back to now.
                dao.addLiveGroupChannel(
                    CustomLiveGroupChannel(
                        customGroupId = groupId,
                        channelKey = channelKey,
                        channelId = AppHelpers.optIntegerOrNull(channel, "channelId"),
                        tvgId = channel.optString("tvgId", "").takeIf { it.isNotBlank() },
                        normKey = channel.optString("normKey", "").takeIf { it.isNotBlank() },
                        url = channel.optString("url", "").takeIf { it.isNotBlank() },
                        displayName = channel.optString("displayName", "").takeIf { it.isNotBlank() },
                        logo = channel.optString("logo", "").takeIf { it.isNotBlank() },
                        orderIndex = channel.optInt("orderIndex", j),
                        addedAtMs = channel.optLong("addedAtMs", System.currentTimeMillis())
                    )
                )
            }
            count++
        }
        return count
    }

    /**
     * Runs a synchronous query on the writable handle from inside the suspend import loop. LIMIT 1
     * returns the first row when several groups share the name, and null means no match.
     */
    private fun findCustomGroupId(sourceId: String, name: String): Long? {
        return openDatabase().query(
            "SELECT id FROM custom_live_groups WHERE source_id = ? AND name = ? LIMIT 1",
            arrayOf(sourceId, name)
        ).use { cursor ->
            if (cursor.moveToNext()) {
                AppHelpers.getLongColumn(cursor, "id")
            } else {
                null
            }
        }
    }

    /**
     * Requires a positive channelId, startMs and endMs; an entry missing any of them is skipped. A
     * reminder with the same channel and time window keeps its reminderId and has its fields
     * overwritten; otherwise a new row is inserted with reminderId 0.
     */
    internal suspend fun importEpgReminders(array: JSONArray): Int {
        var count = 0
        val dao = database.vodDao()
        for (i in 0 until array.length()) {
            val item = array.optJSONObject(i) ?: continue
            val channelId = item.optInt("channelId", 0)
            val startMs = item.optLong("startMs", 0L)
            val endMs = item.optLong("endMs", 0L)
            if (channelId <= 0 || startMs <= 0L || endMs <= 0L) {
                continue
            }
            val existing = dao.findReminder(channelId, startMs, endMs)
            // Fields the payload omits get defaults: triggerMs falls back to the program start,
            // deliveryMode to popup, status to scheduled, and createdAtMs to now.
            val reminder = EpgReminder(
                reminderId = existing?.reminderId ?: 0,
                channelId = channelId,
                channelName = item.optString("channelName", ""),
                programTitle = item.optString("programTitle", ""),
                startMs = startMs,
                endMs = endMs,
                triggerMs = item.optLong("triggerMs", startMs),
                deliveryMode = item.optString("deliveryMode", "popup"),
                isManual = item.optBoolean("isManual", false),
                status = item.optString("status", "scheduled"),
                createdAtMs = item.optLong("createdAtMs", System.currentTimeMillis()),
                firedAtMs = if (item.has("firedAtMs") && !item.isNull("firedAtMs")) {
                    item.optLong("firedAtMs")
                } else {
                    null
                }
            )
            if (existing == null) {
                dao.insertReminder(reminder)
            } else {
                dao.updateReminder(reminder)
            }
            count++
        }
        return count
    }

    /**
     * Merges by lastPlayedMs, newer wins. An entry is skipped when the local row for the same
     * source key, content type and id was played later: local 5000 against payload 4000 keeps the
     * local row, while equal values let the payload overwrite. Entries with a blank contentType or
     * contentId ≤ 0 are skipped.
     */
    internal suspend fun importPlaybackProgress(array: JSONArray): Int {
        var count = 0
        val dao = database.seriesDao()
        for (i in 0 until array.length()) {
            val item = array.optJSONObject(i) ?: continue
            val contentType = item.optString("contentType", "").takeIf { it.isNotBlank() } ?: continue
            val contentId = item.optInt("contentId", 0)
            if (contentId <= 0) {
                continue
            }
            // A blank sourceKey falls back to the source name AppUtils.resolveSourceName gives at
            // import time.
            val sourceKey = item.optString("sourceKey", "").takeIf { it.isNotBlank() } ?: AppUtils.resolveSourceName(appContext)
            val lastPlayedMs = item.optLong("lastPlayedMs", 0L)
            val existing = dao.getProgress(sourceKey, contentType, contentId)
            if (existing != null && existing.lastPlayedMs > lastPlayedMs) {
                continue
            }
            // Reusing the existing id makes the upsert replace that row; id 0 adds a new one.
            val progress = PlaybackProgress(
                id = existing?.id ?: 0,
                sourceKey = sourceKey,
                contentType = contentType,
                contentId = contentId,
                seriesId = AppHelpers.optIntegerOrNull(item, "seriesId"),
                seasonNumber = AppHelpers.optIntegerOrNull(item, "seasonNumber"),
                episodeNumber = AppHelpers.optIntegerOrNull(item, "episodeNumber"),
                title = item.optString("title", "").takeIf { it.isNotBlank() },
                cover = item.optString("cover", "").takeIf { it.isNotBlank() },
                containerExtension = item.optString("containerExtension", "").takeIf { it.isNotBlank() },
                positionMs = item.optLong("positionMs", 0L),
                durationMs = item.optLong("durationMs", 0L),
                lastPlayedMs = lastPlayedMs,
                isCompleted = item.optBoolean("isCompleted", false)
            )
            dao.upsertPlaybackProgress(progress)
            count++
        }
        return count
    }

    /**
     * Appends payload ids to the stored list instead of replacing it: stored "3,5" plus payload
     * ids [5, 9] saves "3,5,9". The return is the number of valid payload ids, counting ones
     * already present, so it can exceed the number actually added. An empty or all-invalid array
     * writes nothing and returns 0.
     */
    internal fun importVodMyList(key: String, array: JSONArray): Int {
        val ids = buildList {
            for (i in 0 until array.length()) {
                val item = array.optJSONObject(i) ?: continue
                val contentId = item.optInt("contentId", 0)
                if (contentId > 0) {
                    add(contentId)
                }
            }
        }
        return if (ids.isNotEmpty()) {
            val merged = (loadIdList(key) + ids).distinct()
            val storageKey = AppUtils.prefixedKey(appContext, key)
            appContext.getSharedPreferences("modern_movie_vod_prefs", Context.MODE_PRIVATE)
                .edit()
                .putString(storageKey, merged.joinToString(","))
                .apply()
            ids.size
        } else {
            0
        }
    }

    /**
     * Calls AppUtils.copyPreference from the bare key to the prefixed key before every read.
     * Parsing trims spaces, drops tokens that are not integers and removes duplicates while
     * keeping first-seen order: " 4, x,4,8" yields [4, 8].
     */
    private fun loadIdList(key: String): List<Int> {
        val prefs = appContext.getSharedPreferences("modern_movie_vod_prefs", Context.MODE_PRIVATE)
        val storageKey = AppUtils.prefixedKey(appContext, key)
        AppUtils.copyPreference(prefs, key, storageKey)
        val raw = prefs.getString(storageKey, "").orEmpty()
        return if (raw.isBlank()) {
            emptyList()
        } else {
            raw.split(',')
                .mapNotNull { it.trim().toIntOrNull() }
                .distinct()
        }
    }

    /**
     * Returns the open helper's writable handle on each call. Callers close only the cursors they
     * get from it, never the database itself.
     */
    private fun openDatabase() = database.openHelper.writableDatabase

    /** The import steps in the static form their step continuations (FetchStepContinuation ...) re-enter them by. */
    companion object {
        /**
         * Each wrapper starts the member suspend method as a lambda on the given continuation
         * without a dispatcher. It returns the Int directly when the step finishes without
         * suspending; otherwise it returns COROUTINE_SUSPENDED, and the continuation later
         * receives the result or the exception. owner is the instance whose member method runs.
         */
        @JvmStatic
        fun importFavorites(owner: BackupSyncManager, array: JSONArray, continuation: Continuation<Int>): Any? =
            suspend { owner.importFavorites(array) }.startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun importGroupOrders(owner: BackupSyncManager, sourceId: String, array: JSONArray, continuation: Continuation<Int>): Any? =
            suspend { owner.importGroupOrders(sourceId, array) }.startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun importChannelOrders(owner: BackupSyncManager, sourceId: String, array: JSONArray, continuation: Continuation<Int>): Any? =
            suspend { owner.importChannelOrders(sourceId, array) }.startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun importChannelVisibility(owner: BackupSyncManager, sourceId: String, array: JSONArray, continuation: Continuation<Int>): Any? =
            suspend { owner.importChannelVisibility(sourceId, array) }.startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun importCustomGroups(owner: BackupSyncManager, sourceId: String, array: JSONArray, continuation: Continuation<Int>): Any? =
            suspend { owner.importCustomGroups(sourceId, array) }.startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun importEpgReminders(owner: BackupSyncManager, array: JSONArray, continuation: Continuation<Int>): Any? =
            suspend { owner.importEpgReminders(array) }.startCoroutineUninterceptedOrReturn(continuation)

        /**
         * This has the same contract as importFavorites above and delegates to the newer-wins
         * playback merge.
         */
        @JvmStatic
        fun importPlaybackProgress(owner: BackupSyncManager, array: JSONArray, continuation: Continuation<Int>): Any? =
            suspend { owner.importPlaybackProgress(array) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
