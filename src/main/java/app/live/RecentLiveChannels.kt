/*
 * Keeps a short list of recently watched live channels in SharedPreferences and per-day watch time
 * in the Room database, and resolves both back to Channel rows through ChannelDao. Recent
 * references are stored as a JSON array, with a comma-separated id string written alongside it;
 * loadRecent reads the JSON first and falls back to the id string, rewriting it as JSON. Each
 * reference can carry several identities (xui, tvg, url, numeric id), which are tried in that
 * order. The same priority builds the "type:value" stable keys that recordWatchTime writes and
 * resolveStableKey parses. getDatabase lazily creates one shared EpgDatabase under a lock, and the
 * watch-time methods go through it.
 */
package app.live

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.m3u.AppUtils
import dev.sluice.sluicebox.data.EpgDatabase
import kotlin.math.floor
import org.json.JSONArray
import org.json.JSONObject

/**
 * Tracks the last watched live channels.
 *
 * IDs are kept as a comma-separated string under `recent_ids` for backward compatibility.
 * The richer format is:
 * - `recent_refs_v2`: JSON array of objects
 *   { id, xui, tvg, url, group }
 */
object RecentLiveChannels {
    /** Recent channel entry with the last category the user watched it from. */
    data class RecentChannelEntry(
        val channel: Channel,
        val sourceCategoryTitle: String?
    )

    /**
     * Result of splitting a stable key such as "tvg:abc" into its prefix type and trimmed value.
     */
    private data class StableKeyParsed(
        val type: StableKeyType,
        val value: String
    )

    /**
     * Prefix kinds accepted by parseStableKey; channelKey produces them in the order declared
     * here.
     */
    internal enum class StableKeyType {
        XUI,
        TVG,
        URL,
        ID
    }

    /**
     * Cap on stored references, applied when reading JSON, when reading the legacy string and when
     * saving.
     */
    private const val MAX_RECENT = 10

    /** The object itself, under the name the home screen's loaders use. */
    val sharedInstance: RecentLiveChannels
        get() = this

    /** The object itself, under the name the recent-channel schedule calls. */
    fun getInstance(): RecentLiveChannels = this

    /**
     * Takes the first limit stored references, resolves each one to a channel, and drops
     * references that no longer resolve or that point at a channel already returned. Dropped
     * references are not replaced by later ones, so the result can be shorter than limit. Example:
     * limit 3 and refs A, B, C where B is gone gives two entries.
     */
    suspend fun loadRecentEntries(context: Context, dao: ChannelDao, limit: Int): List<RecentChannelEntry> {
        val prefs = context.applicationContext.getSharedPreferences("recent_live_channels", Context.MODE_PRIVATE)
        val recents = loadRecent(context, prefs)
        // A limit of zero or below is treated as 1.
        val max = limit.coerceAtLeast(1)
        val take = recents.take(max)
        if (take.isEmpty()) return emptyList()

        val out = ArrayList<RecentChannelEntry>()
        val seenChannelIds = LinkedHashSet<Int>()
        for (ref in take) {
            val channel = resolveChannel(dao, ref) ?: continue
            if (!seenChannelIds.add(channel.id)) continue
            // Blank groups become null, so callers only need a null check on sourceCategoryTitle.
            val group = ref.group?.trim()?.takeIf { it.isNotBlank() }
            out.add(RecentChannelEntry(channel = channel, sourceCategoryTitle = group))
            if (out.size >= max) break
        }
        return out
    }

    suspend fun getRecentIds(context: Context, dao: ChannelDao, limit: Int): List<Channel> {
        return loadRecentEntries(context, dao, limit).map { it.channel }
    }

    /**
     * Top watched channels from persisted daily analytics.
     * Returns channels resolved from stable keys (xui/tvg/url/id) in current DB index.
     */
    suspend fun getTopWatchedStableKeys(
        context: Context,
        dao: ChannelDao,
        days: Int,
        limit: Int
    ): List<Channel> {
        // A days value below 1 becomes 1, meaning today only.
        val safeDays = days.coerceAtLeast(1)
        val safeLimit = limit.coerceAtLeast(1)
        // Day numbers count whole UTC days since the epoch, and the window includes today.
        // Example: today is day 19000 and days is 7, so since is 18994.
        val sinceDayEpoch =
            (floor(System.currentTimeMillis().toDouble() / 86_400_000L).toLong() - (safeDays - 1)).coerceAtLeast(0L)
        val aggregated = getDatabase(context.applicationContext)
            .watchDao()
            .getTopLiveChannelWatchStableKeys(sinceDayEpoch, safeLimit * 3)
        if (aggregated.isEmpty()) return emptyList()

        val out = ArrayList<Channel>()
        val seen = LinkedHashSet<Int>()
        for (row in aggregated) {
            val ch = resolveStableKey(dao, row.stableKey) ?: continue
            if (seen.add(ch.id)) {
                out.add(ch)
                if (out.size >= safeLimit) break
            }
        }
        return out
    }

    /**
     * Only the first stored reference is tried; if it no longer resolves, the result is null even
     * when later references would.
     */
    suspend fun getFirstRecentId(context: Context, dao: ChannelDao): Channel? {
        return getRecentIds(context, dao, 1).firstOrNull()
    }

    suspend fun recordWatchTime(context: Context, channel: Channel, durationMs: Long, nowMs: Long) {
        // Views shorter than 30 seconds are not counted.
        if (durationMs < 30_000L) return
        // A channel with no usable identity yields no key and is not recorded.
        val stableKey = channelKey(channel) ?: return
        val dao = getDatabase(context.applicationContext).watchDao()
        // Uses the same UTC day numbering as getTopWatchedStableKeys, so reads match writes.
        val dayEpoch = floor(nowMs.toDouble() / 86_400_000L).toLong()
        // Daily rows older than the last 30 days are dropped
        val minDayEpoch = (dayEpoch - 29).coerceAtLeast(0L)
        dao.recordLiveChannelWatch(stableKey, dayEpoch, durationMs, nowMs)
        // Pruning runs after each recorded watch. With day 19000 the minimum is 18971, so rows for
        // days 18971 through 19000 (30 days) remain.
        dao.deleteLiveChannelWatchBefore(minDayEpoch)
    }

    /**
     * Upgrades id-only references, such as those from the legacy string, by looking up the id and
     * filling in xui, tvg and url from the channel row while keeping the stored group. References
     * whose id matches nothing or a hidden channel stay as they are. Prefs are rewritten only when
     * at least one reference was upgraded.
     */
    suspend fun resolveRecentChannels(context: Context, dao: ChannelDao) {
        val prefs = context.applicationContext.getSharedPreferences("recent_live_channels", Context.MODE_PRIVATE)
        val recents = loadRecent(context, prefs)
        if (recents.isEmpty()) return

        var changed = false
        val resolved = recents.map { ref ->
            if (ref.xuiId.isNullOrBlank() && ref.tvgId.isNullOrBlank() && ref.url.isNullOrBlank() && ref.id > 0) {
                val ch = dao.findByChannelId(ref.id)
                if (ch != null && !ch.hidden) {
                    changed = true
                    RecentChannel(
                        id = ch.id,
                        xuiId = ch.xuiId?.trim()?.takeIf { it.isNotBlank() },
                        tvgId = ch.tvgId?.trim()?.takeIf { it.isNotBlank() },
                        url = ch.url?.trim()?.takeIf { it.isNotBlank() },
                        group = ref.group
                    )
                } else {
                    ref
                }
            } else {
                ref
            }
        }
        if (changed) {
            saveRecent(context, prefs, resolved)
        }
    }

    /**
     * Picks the lookup that matches the key's prefix. Malformed keys, unknown prefixes and
     * non-positive ids give null, and the id branch also rejects hidden channels.
     */
    suspend fun resolveStableKey(dao: ChannelDao, stableKey: String): Channel? {
        val parsed = parseStableKey(stableKey) ?: return null
        return when (parsed.type) {
            StableKeyType.XUI -> dao.getByXuiId(parsed.value)
            StableKeyType.TVG -> dao.findByTvgId(parsed.value)
            StableKeyType.URL -> dao.findByUrl(parsed.value)
            StableKeyType.ID -> parsed.value.toIntOrNull()?.takeIf { it > 0 }?.let { id ->
                dao.findByChannelId(id)?.takeIf { !it.hidden }
            }
        }
    }

    /**
     * Uses the first non-blank, trimmed identity in the order xui, tvg, url, id. Example: a
     * channel with a blank xui and tvg " abc " yields "tvg:abc". A channel with none of these and
     * id 0 yields null.
     */
    private fun channelKey(channel: Channel): String? {
        val xui = channel.xuiId?.trim()?.takeIf { it.isNotBlank() }
        if (xui != null) return "xui:$xui"
        val tvg = channel.tvgId?.trim()?.takeIf { it.isNotBlank() }
        if (tvg != null) return "tvg:$tvg"
        val url = channel.url?.trim()?.takeIf { it.isNotBlank() }
        if (url != null) return "url:$url"
        return channel.id.takeIf { it > 0 }?.let { "id:$it" }
    }

    private fun parseStableKey(raw: String): StableKeyParsed? {
        val idx = raw.indexOf(':')
        if (idx <= 0 || idx >= raw.lastIndex) return null
        // The prefix matches without regard to case; the value keeps its case.
        val typeRaw = raw.substring(0, idx).lowercase()
        val value = raw.substring(idx + 1).trim()
        if (value.isBlank()) return null
        val type = when (typeRaw) {
            "xui" -> StableKeyType.XUI
            "tvg" -> StableKeyType.TVG
            "url" -> StableKeyType.URL
            "id" -> StableKeyType.ID
            else -> null
        } ?: return null
        return StableKeyParsed(type = type, value = value)
    }

    /**
     * Follows the same priority as channelKey. An identity that is present but finds nothing falls
     * through to the next one, so a reference can still be found by tvg, url or numeric id. The
     * numeric id step also skips hidden channels.
     */
    private suspend fun resolveChannel(dao: ChannelDao, ref: RecentChannel): Channel? {
        if (ref.xuiId != null) {
            val got = dao.getByXuiId(ref.xuiId)
            if (got != null) return got
        }
        if (ref.tvgId != null) {
            val got = dao.findByTvgId(ref.tvgId)
            if (got != null) return got
        }
        if (ref.url != null) {
            val got = dao.findByUrl(ref.url)
            if (got != null) return got
        }
        if (ref.id > 0) {
            val got = dao.findByChannelId(ref.id)
            if (got != null && !got.hidden) return got
        }
        return null
    }

    /** Load from prefs with JSON-first, legacy-string fallback. */
    internal fun loadRecent(context: Context, prefs: android.content.SharedPreferences): List<RecentChannel> {
        // Both keys are scoped through AppUtils.scopedPrefKey, and values under the unscoped names
        // are migrated before reading.
        val keyJson = AppUtils.scopedPrefKey(context, "recent_refs_v2")
        val keyLegacyIds = AppUtils.scopedPrefKey(context, "recent_ids")
        // migrate internal prefs key if needed
        AppUtils.migratePrefKey(prefs, "recent_refs_v2", keyJson)
        AppUtils.migratePrefKey(prefs, "recent_ids", keyLegacyIds)

        val jsonRaw = prefs.getString(keyJson, "") ?: ""
        if (jsonRaw.isNotBlank()) {
            // A parse failure inside runCatching falls through to the legacy string instead of
            // throwing. An array that yields no usable entries falls through the same way.
            runCatching {
                val arr = JSONArray(jsonRaw)
                val out = ArrayList<RecentChannel>()
                for (i in 0 until arr.length()) {
                    val o = arr.optJSONObject(i) ?: continue
                    val id = o.optInt("id", 0)
                    val xui = o.optString("xui", "").trim().takeIf { it.isNotBlank() }
                    val tvg = o.optString("tvg", "").trim().takeIf { it.isNotBlank() }
                    val url = o.optString("url", "").trim().takeIf { it.isNotBlank() }
                    val group = o.optString("group", "").trim().takeIf { it.isNotBlank() }
                    val rc = RecentChannel(id = id, xuiId = xui, tvgId = tvg, url = url, group = group)
                    // Entries with no positive id and no non-blank identity are dropped, and the
                    // cap counts only kept entries.
                    if (hasAnyIdentity(rc)) out.add(rc)
                    if (out.size >= MAX_RECENT) break
                }
                if (out.isNotEmpty()) return out
            }
        }

        val idsRaw = prefs.getString(keyLegacyIds, "") ?: ""
        // Example: "5, x,5,0,7" becomes [5, 7], because non-numbers and non-positive ids are
        // dropped and duplicates are removed while the first order is kept.
        val legacyIds = idsRaw
            .split(',')
            .mapNotNull { it.trim().toIntOrNull() }
            .filter { it > 0 }
            .distinct()
            .take(MAX_RECENT)
        if (legacyIds.isEmpty()) return emptyList()
        val out = legacyIds.map { RecentChannel(id = it) }
        // Write back in the JSON format
        saveRecent(context, prefs, out)
        // After the write-back the JSON key is filled, so later reads take the JSON branch.
        return out
    }

    /**
     * Stored reference to a channel, where an id of 0 means there is no numeric id. Blank strings
     * are turned into null when loading.
     */
    internal data class RecentChannel(
        val id: Int,
        val xuiId: String? = null,
        val tvgId: String? = null,
        val url: String? = null,
        /** Last category title the user was browsing when they opened this recent item. */
        val group: String? = null
    )

    /**
     * A reference is kept only if at least one identity could be used to resolve it.
     */
    internal fun hasAnyIdentity(c: RecentChannel): Boolean {
        return c.id > 0 || !c.xuiId.isNullOrBlank() || !c.tvgId.isNullOrBlank() || !c.url.isNullOrBlank()
    }

    /**
     * Two references match when any identity present on both agrees. xui and tvg are compared
     * without regard to case, and url is compared exactly.
     */
    internal fun isSameChannel(a: RecentChannel, b: RecentChannel): Boolean {
        if (a.id > 0 && b.id > 0 && a.id == b.id) return true
        val ax = a.xuiId?.takeIf { it.isNotBlank() }
        val bx = b.xuiId?.takeIf { it.isNotBlank() }
        if (ax != null && bx != null && ax.equals(bx, ignoreCase = true)) return true
        val at = a.tvgId?.takeIf { it.isNotBlank() }
        val bt = b.tvgId?.takeIf { it.isNotBlank() }
        if (at != null && bt != null && at.equals(bt, ignoreCase = true)) return true
        val au = a.url?.takeIf { it.isNotBlank() }
        val bu = b.url?.takeIf { it.isNotBlank() }
        if (au != null && bu != null && au == bu) return true
        return false
    }

    internal fun saveRecent(context: Context, prefs: android.content.SharedPreferences, list: List<RecentChannel>) {
        val key = AppUtils.scopedPrefKey(context, "recent_refs_v2")
        val legacyKey = AppUtils.scopedPrefKey(context, "recent_ids")
        val arr = JSONArray()
        // Null fields are written as empty strings, which loadRecent turns back into null.
        list.take(MAX_RECENT).forEach { rc ->
            val o = JSONObject()
            o.put("id", rc.id)
            o.put("xui", rc.xuiId ?: "")
            o.put("tvg", rc.tvgId ?: "")
            o.put("url", rc.url ?: "")
            o.put("group", rc.group ?: "")
            arr.put(o)
        }
        // The id string is rebuilt from the same list, using its positive ids in order, with
        // duplicates removed and capped at ten.
        val legacy = list
            .map { it.id }
            .filter { it > 0 }
            .distinct()
            .take(MAX_RECENT)
            .joinToString(",")
        // Both keys are set on one editor, so they change together; apply() writes to disk in the
        // background.
        prefs.edit()
            .putString(key, arr.toString())
            // legacy comma-separated ids
            .putString(legacyKey, legacy)
            .apply()
    }

    /** The shared database, under the name the search screen asks for it by. */
    fun getInstance(context: Context): EpgDatabase = getDatabase(context)

    /**
     * Double-checked creation: the read outside the lock returns an existing instance cheaply, and
     * the second read inside the lock stops two threads that both saw null from each building a
     * database.
     */
    fun getDatabase(context: Context): EpgDatabase {
        return EpgDatabase.instance ?: synchronized(this) {
            EpgDatabase.instance ?: buildDatabase(context).also {
                EpgDatabase.instance = it
            }
        }
    }

    /**
     * Opens "epg_database" on the application context with write-ahead logging, and upgrades an
     * existing file through the registered chain of migrations starting at schema 7.
     */
    private fun buildDatabase(context: Context): EpgDatabase {
        return Room.databaseBuilder(
            context.applicationContext,
            EpgDatabase::class.java,
            "epg_database"
        )
            .addMigrations(
                EpgDatabase.MIGRATION_7_8,
                EpgDatabase.MIGRATION_8_9,
                EpgDatabase.MIGRATION_9_10,
                EpgDatabase.MIGRATION_10_11,
                EpgDatabase.MIGRATION_11_12,
                EpgDatabase.MIGRATION_12_13,
                EpgDatabase.MIGRATION_13_14,
                EpgDatabase.MIGRATION_14_15,
                EpgDatabase.MIGRATION_15_16,
                EpgDatabase.MIGRATION_16_17,
                EpgDatabase.MIGRATION_17_18,
                EpgDatabase.MIGRATION_18_19,
                EpgDatabase.MIGRATION_19_20,
                EpgDatabase.MIGRATION_20_21,
                EpgDatabase.MIGRATION_21_22,
                EpgDatabase.MIGRATION_22_23,
                EpgDatabase.MIGRATION_23_24,
                EpgDatabase.MIGRATION_24_25,
                EpgDatabase.MIGRATION_25_26,
                EpgDatabase.MIGRATION_26_27,
                EpgDatabase.MIGRATION_27_28,
                migration28to29Usage(context.applicationContext)
            )
            .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
            .addCallback(EpgDatabase.timeConverter)
            .build()
    }

}
