/*
 * Turns the app's playlist sources, a fixed set of SharedPreferences files and several Room tables
 * into one JSON object, encrypts it with BackupCrypto, and reads such an object back into the same
 * stores. Export builds the JSON in buildBackup and turns it into UTF-8 bytes, then either writes
 * them to a content URI (writeBackupTo, runExport) or returns them as an encrypted byte array
 * (buildEncryptedBackup). Restore first parses every section into model objects. It then replaces
 * sources in STANDARD mode, rewrites each preferences file, and hands all database rows to
 * ImportPipeline inside one Room transaction. Export and restore share sharedPrefNames and
 * isBackupPrefKey, so restore clears and writes only the kind of key that export keeps.
 */
package app.backup

import android.content.Context
import android.net.Uri
import androidx.room.withTransaction
import app.live.CustomLiveGroup
import app.live.CustomLiveGroupChannel
import app.live.LiveChannelOrderOverride
import app.live.LiveChannelVisibilityOverride
import app.live.LiveChannelWatchDaily
import app.live.LiveGroupOrderOverride
import app.live.PlaybackProgress
import app.m3u.AppUtils
import app.playlist.M3uXmltvPlaylistConfig
import app.playlist.PlaylistSourceCapabilities
import app.playlist.PlaylistSourceProfile
import app.playlist.SourceRepository
import app.playlist.XtreamPlaylistConfig
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream

/**
 * Holds the application context, the database and the status store for the whole backup flow;
 * password and file entry points hand this instance to UploadJob and ImportFromUriCoroutine.
 */
class BackupManager2(context: Context) {

    companion object {
        /**
         * Only these preference files are exported and restored; a file missing from this list is
         * neither saved nor cleared.
         */
        val sharedPrefNames = listOf(
            "sluice_prefs",
            "provider_favorites",
            "recent_live_channels",
            "modern_movie_vod_prefs",
            "epg_channel_order_prefs",
            "sluice_multiscreen_prefs",
            "sluice_playback_safety",
            "sluice_player_volume",
            "stream_playback_compatibility",
            "group_visibility_store",
            "custom_epg_guides"
        )
        /**
         * Matched as substrings of the lowercased key, and only for "sluice_prefs"; for example
         * "DeviceId" becomes "deviceid", which contains "device", so it is left out.
         */
        val excludedPrefKeywords = listOf(
            "billing",
            "purchase",
            "entitlement",
            "owned_product",
            "developer",
            "debug",
            "demo",
            "device",
            "license",
            "play_integrity",
            "initial_data",
            "fetch",
            "sync_running",
            "last_data_version",
            "catalog",
            "session",
            "remote_auth",
            "server_token"
        )

        /**
         * JSONObject.put with a null value drops the key, so JSONObject.NULL is written instead to
         * keep the field present as an explicit null.
         */
        private fun JSONObject.putNullable(key: String, value: Any?): JSONObject =
            put(key, value ?: JSONObject.NULL)
    }

    internal val appContext = context.applicationContext
    internal val database = EpgDatabase.getDatabase(appContext)
    /**
     * Loads the source profiles written into the backup and, on a STANDARD restore, receives the
     * restored ones.
     */
    private val sourceRepository = SourceRepository(appContext, 0)
    /**
     * Supplies the stored key material to runExport and records each run's success or error
     * message.
     */
    internal val statusTracker = BackupPrefsStore(appContext)

    /** The status store, under the name the file restore reads it by. */
    internal val importStatusStore get() = statusTracker

    /**
     * Returns false without writing anything when the status has no destination or no key material
     * is stored; otherwise any exception from writing or from recordSuccess is caught, recorded,
     * and turned into false.
     */
    suspend fun runExport(status: BackupStatus, mode: BackupMode): Boolean {
        val uri = status.destinationUri ?: return false
        val keyMaterial = statusTracker.loadKeyMaterial() ?: return false
        val result = runCatching {
            writeBackupTo(uri, keyMaterial, mode)
            statusTracker.recordSuccess()
        }
        // Records the exception message, or the exception class's simple name when the message is
        // null or blank, e.g. "IOException".
        result.exceptionOrNull()?.let {
            statusTracker.recordError(it.message?.takeIf(String::isNotBlank) ?: it::class.java.simpleName)
        }
        return result.isSuccess
    }

    // Builds and encrypts the backup in memory on the IO dispatcher.
    suspend fun buildEncryptedBackup(keyMaterial: BackupKeyMaterial, mode: BackupMode): ByteArray =
        withContext(Dispatchers.IO) {
            // The whole backup exists in memory twice, as the JSON string and as its bytes, before
            // the encrypted copy is built in the buffer.
            val plainBytes = buildBackup(mode).toString().toByteArray(Charsets.UTF_8)
            val outputStream = ByteArrayOutputStream()
            BackupCrypto.encrypt(plainBytes, outputStream, keyMaterial)
            outputStream.toByteArray()
        }

    /** Writes a backup encrypted with a new key from the password to the chosen file. */
    suspend fun createBackup(uri: Uri, password: CharArray, mode: BackupMode) =
        UploadJob(this, uri, mode, password)()

    /** Restores the backup in the chosen file with its password. */
    suspend fun importBackup(uri: Uri, password: CharArray): BackupRestoreResult =
        ImportFromUriCoroutine(this, uri, password).run()

    /** buildEncryptedBackup, under the name the Drive backup calls it by. */
    suspend fun runOnIoDispatcher(keyMaterial: BackupKeyMaterial, mode: BackupMode): ByteArray =
        buildEncryptedBackup(keyMaterial, mode)

    /**
     * Used by runExport with stored key material, unlike createBackup, which derives a key from a
     * password.
     */
    suspend fun writeBackupTo(uri: Uri, keyMaterial: BackupKeyMaterial, mode: BackupMode) {
        val plainBytes = buildBackup(mode).toString().toByteArray(Charsets.UTF_8)
        // Mode "wt" truncates the target, so a shorter backup leaves none of an older file's
        // trailing bytes; use closes the stream even when encryption throws.
        appContext.contentResolver.openOutputStream(uri, "wt")?.use { outputStream ->
            BackupCrypto.encrypt(plainBytes, outputStream, keyMaterial)
        } ?: error("The selected backup location is no longer available.")
    }

    /**
     * Builds each section in a fixed order, and every key name here must match the one
     * restoreBackup reads, or that data is silently skipped on restore.
     */
    suspend fun buildBackup(mode: BackupMode): JSONObject {
        // A DEMO backup carries no sources at all; restore likewise ignores sources for DEMO.
        val sources = if (mode == BackupMode.DEMO) {
            emptyList()
        } else {
            // Only Xtream and M3U profiles are kept, matching the two config types the when below
            // can serialize.
            sourceRepository.loadSources().filter { profile ->
                profile.config is XtreamPlaylistConfig || profile.config is M3uXmltvPlaylistConfig
            }
        }
        // The first active profile among the exported ones; when there is none, put with null
        // drops "activeSourceId", and restore then reads it as blank and uses null.
        val activeSourceId = sources.firstOrNull { it.isActive }?.id
        val dvrDao = database.dvrDao()
        
        // schemaVersion 1 is the only value restoreBackup accepts.
        val root = JSONObject()
            .put("schemaVersion", 1)
            .put(
                "backupType",
                mode.wireValue
            )
            .put("createdAtMs", System.currentTimeMillis())
            .put("appVersion", "1.0.30")
        root.put("sources", JSONObject()
            .put("activeSourceId", activeSourceId)
            .put("items", JSONArray().apply {
                // Each config gets a "type" tag, "xtream" or "m3u", which restore switches on to
                // rebuild the matching config class.
                sources.forEach { profile ->
                    put(JSONObject()
                        .put("id", profile.id)
                        .put("name", profile.name)
                        .put("config", when (val c = profile.config) {
                            is XtreamPlaylistConfig -> JSONObject().put("type", "xtream")
                                .put("baseUrl", c.baseUrl)
                                .put("username", c.username)
                                .put("password", c.password)
                            is M3uXmltvPlaylistConfig -> JSONObject().put("type", "m3u")
                                .put("playlistUrl", c.playlistUrl)
                                .put("xmltvUrl", c.xmltvUrl)
                            else -> error("Unsupported backup source type.")
                        })
                        .put("customXmltvUrl", profile.customXmltvUrl)
                        .put("epgOffsetMinutes", profile.epgOffsetMinutes)
                        .put("createdAtMs", profile.createdAtMs)
                        .put("updatedAtMs", profile.updatedAtMs))
                }
            }))

        // Each file becomes an object mapping key to {type, value}, so restore can call the typed
        // editor method.
        val preferences = JSONObject()
        sharedPrefNames.forEach { prefName ->
            val prefs = appContext.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            val prefObj = JSONObject()
            // The filter applies only to "sluice_prefs"; every other listed file is exported
            // whole.
            prefs.all.forEach { (key, value) ->
                if (!isBackupPrefKey(prefName, key)) return@forEach
                // Float is stored as a double and narrowed back on restore, e.g. 0.1f becomes
                // 0.10000000149011612 and returns to 0.1f.
                val entry = when (value) {
                    is String -> JSONObject().put("type", "string").put("value", value)
                    is Boolean -> JSONObject().put("type", "boolean").put("value", value)
                    is Int -> JSONObject().put("type", "int").put("value", value)
                    is Long -> JSONObject().put("type", "long").put("value", value)
                    is Float -> JSONObject().put("type", "float").put("value", value.toDouble())
                    is Set<*> -> JSONObject()
                        .put("type", "strings")
                        .put("value", JSONArray().apply {
                            // Non-String elements of a set are dropped.
                            value.filterIsInstance<String>().forEach { put(it) }
                        })
                    else -> null
                }
                // Values of any other type produce null and are not exported.
                if (entry != null) prefObj.put(key, entry)
            }
            // Every listed file gets an entry even when it is empty, so restore clears that file's
            // eligible keys.
            preferences.put(prefName, prefObj)
        }
        root.put("preferences", preferences)

        val playbackArray = JSONArray()
        // Nullable fields use putNullable so that restore's null checks see an explicit null
        // instead of a missing key.
        database.seriesDao().getAllPlaybackProgressList().forEach { entry ->
            playbackArray.put(JSONObject()
                .put("sourceKey", entry.sourceKey)
                .put("contentType", entry.contentType)
                .put("contentId", entry.contentId)
                .putNullable("seriesId", entry.seriesId)
                .putNullable("seasonNumber", entry.seasonNumber)
                .putNullable("episodeNumber", entry.episodeNumber)
                .putNullable("title", entry.title)
                .putNullable("cover", entry.cover)
                .putNullable("containerExtension", entry.containerExtension)
                .put("positionMs", entry.positionMs)
                .put("durationMs", entry.durationMs)
                .put("lastPlayedMs", entry.lastPlayedMs)
                .put("isCompleted", entry.isCompleted))
        }
        root.put("playbackProgress", playbackArray)

        val groupOrdersArray = JSONArray()
        // The override tables from the DVR DAO are dumped whole, with no filter by source.
        dvrDao.getAllGroupOrderOverridesList().forEach { override ->
            groupOrdersArray.put(JSONObject()
                .put("sourceId", override.sourceId)
                .put("groupName", override.groupName)
                .put("orderIndex", override.orderIndex))
        }
        root.put("groupOrders", groupOrdersArray)

        val channelOrdersArray = JSONArray()
        dvrDao.getAllChannelOrderOverridesList().forEach { override ->
            channelOrdersArray.put(JSONObject()
                .put("sourceId", override.sourceId)
                .put("groupName", override.groupName)
                .put("channelKey", override.channelKey)
                .put("orderIndex", override.orderIndex))
        }
        root.put("channelOrders", channelOrdersArray)

        val visibilityArray = JSONArray()
        dvrDao.getAllHiddenChannelOverridesList().forEach { override ->
            visibilityArray.put(JSONObject()
                .put("sourceId", override.sourceId)
                .put("channelKey", override.channelKey)
                .put("visible", override.isVisible)
                .put("updatedAtMs", override.updatedAtMs))
        }
        root.put("channelVisibility", visibilityArray)

        val customGroupsArray = JSONArray()
        // Group ids are exported as they are, because customGroupChannels refer to them through
        // customGroupId.
        dvrDao.getAllCustomLiveGroupsList().forEach { group ->
            customGroupsArray.put(JSONObject()
                .put("id", group.id)
                .put("sourceId", group.sourceId)
                .put("name", group.name)
                .put("orderIndex", group.orderIndex)
                .put("createdAtMs", group.createdAtMs))
        }
        root.put("customGroups", customGroupsArray)

        val customGroupChannelsArray = JSONArray()
        dvrDao.getAllCustomLiveGroupChannelsList().forEach { entry ->
            customGroupChannelsArray.put(JSONObject()
                .put("customGroupId", entry.customGroupId)
                .put("channelKey", entry.channelKey)
                .putNullable("tvgId", entry.tvgId)
                .putNullable("normKey", entry.normKey)
                .putNullable("displayName", entry.displayName)
                .put("orderIndex", entry.orderIndex)
                .put("addedAtMs", entry.addedAtMs))
        }
        root.put("customGroupChannels", customGroupChannelsArray)

        val watchHistoryArray = JSONArray()
        // Daily live watch totals come from the playback DAO, keyed by stableKey and day.
        database.playbackDao().getAllLiveWatchDaily().forEach { entry ->
            watchHistoryArray.put(JSONObject()
                .put("stableKey", entry.stableKey)
                .put("watchDayEpoch", entry.watchDayEpoch)
                .put("watchMs", entry.watchMs)
                .put("lastWatchedMs", entry.lastWatchedMs))
        }
        root.put("liveWatchHistory", watchHistoryArray)

        return root
    }

    // Only the main prefs file is filtered: keys tied to billing, device or session state stay out of backups.
    private fun isBackupPrefKey(prefName: String, key: String): Boolean {
        // Files other than the main prefs file pass every key.
        if (prefName != "sluice_prefs") return true
        val lower = key.lowercase()
        return excludedPrefKeywords.none { lower.contains(it) }
    }

    suspend fun restoreBackup(json: JSONObject): BackupRestoreResult {
        val schemaVersion = json.optInt("schemaVersion", 0)
        // Only version 1 passes; a missing field reads as 0 and is rejected too.
        if (schemaVersion !in 1 until 2) {
            throw IllegalArgumentException("This backup was created by a newer version of SluiceBox.")
        }

        val backupType = json.optString("backupType")
        // Case-insensitive match on the wire value; a missing or unknown backupType falls back to
        // STANDARD.
        val mode = BackupMode.entries.firstOrNull { it.wireValue.equals(backupType, ignoreCase = true) } ?: BackupMode.STANDARD

        val sourcesObj = json.optJSONObject("sources") ?: JSONObject()
        val sourcesArray = sourcesObj.optJSONArray("items")
        // optString gives "" for a missing key, which becomes null here.
        val activeSourceId = sourcesObj.optString("activeSourceId").takeIf { it.isNotBlank() }

        val sources = if (mode == BackupMode.DEMO) {
            emptyList<PlaylistSourceProfile>()
        } else {
            // Items without a config object, with an unknown type, or with a blank id are skipped;
            // every profile is created inactive, and setActiveSource then receives activeSourceId.
            sourcesArray.toJsonObjectList().mapNotNull { item ->
                val configJson = item.optJSONObject("config") ?: return@mapNotNull null
                val config = when (configJson.optString("type")) {
                    "xtream" -> XtreamPlaylistConfig(
                        baseUrl = configJson.optString("baseUrl"),
                        username = configJson.optString("username"),
                        password = configJson.optString("password")
                    )
                    "m3u" -> M3uXmltvPlaylistConfig(
                        playlistUrl = configJson.optString("playlistUrl"),
                        xmltvUrl = configJson.optString("xmltvUrl")
                    )
                    else -> return@mapNotNull null
                }
                val id = item.optString("id").takeIf { it.isNotBlank() } ?: return@mapNotNull null
                // Used only when a timestamp is missing from the item.
                val now = System.currentTimeMillis()
                PlaylistSourceProfile(
                    id = id,
                    name = item.optString("name").ifBlank { "Restored source" },
                    config = config,
                    customXmltvUrl = item.optString("customXmltvUrl"),
                    capabilities = PlaylistSourceCapabilities(
                            providerType = config.providerType
                    ),
                    epgOffsetMinutes = item.optInt("epgOffsetMinutes", 0),
                    isActive = false,
                    createdAtMs = item.optLong("createdAtMs", now),
                    updatedAtMs = item.optLong("updatedAtMs", now)
                )
            }
        }

        val prefs = json.optJSONObject("preferences") ?: JSONObject()
        // A blank or missing sourceKey is replaced with AppUtils.resolveSourceName for the current
        // context.
        val playbackProgress = json.optJSONArray("playbackProgress").toJsonObjectList().map { item ->
            val resolvedSourceKey = item.optString("sourceKey").takeIf { it.isNotBlank() } ?: AppUtils.resolveSourceName(appContext)
            PlaybackProgress(
                sourceKey = resolvedSourceKey,
                contentType = item.optString("contentType"),
                contentId = item.optInt("contentId"),
                seriesId = item.optNonBlankInt("seriesId"),
                seasonNumber = item.optNonBlankInt("seasonNumber"),
                episodeNumber = item.optNonBlankInt("episodeNumber"),
                title = item.optNonBlankString("title"),
                cover = item.optNonBlankString("cover"),
                containerExtension = item.optNonBlankString("containerExtension"),
                positionMs = item.optLong("positionMs"),
                durationMs = item.optLong("durationMs"),
                lastPlayedMs = item.optLong("lastPlayedMs"),
                isCompleted = item.optBoolean("isCompleted"),
            )
        }

        // Missing numeric fields default to 0 and missing strings to "", so malformed items still
        // produce rows rather than being dropped.
        val groupOrders = json.optJSONArray("groupOrders").toJsonObjectList().map {
            LiveGroupOrderOverride(
                sourceId = it.optString("sourceId"),
                groupName = it.optString("groupName"),
                orderIndex = it.optInt("orderIndex")
            )
        }
        val channelOrders = json.optJSONArray("channelOrders").toJsonObjectList().map {
            LiveChannelOrderOverride(
                sourceId = it.optString("sourceId"),
                groupName = it.optString("groupName"),
                channelKey = it.optString("channelKey"),
                orderIndex = it.optInt("orderIndex")
            )
        }
        // A missing "visible" means the channel is visible.
        val channelVisibility = json.optJSONArray("channelVisibility").toJsonObjectList().map {
            LiveChannelVisibilityOverride(
                sourceId = it.optString("sourceId"),
                channelKey = it.optString("channelKey"),
                isVisible = it.optBoolean("visible", true),
                updatedAtMs = it.optLong("updatedAtMs")
            )
        }
        // Ids are kept as exported so that the customGroupChannels rows still point at their
        // groups.
        val customGroups = json.optJSONArray("customGroups").toJsonObjectList().map {
            CustomLiveGroup(
                id = it.optLong("id"),
                sourceId = it.optString("sourceId"),
                name = it.optString("name"),
                orderIndex = it.optInt("orderIndex"),
                createdAtMs = it.optLong("createdAtMs")
            )
        }
        val customGroupChannels = json.optJSONArray("customGroupChannels").toJsonObjectList().map {
            CustomLiveGroupChannel(
                customGroupId = it.optLong("customGroupId"),
                channelKey = it.optString("channelKey"),
                tvgId = it.optNonBlankString("tvgId"),
                normKey = it.optNonBlankString("normKey"),
                displayName = it.optNonBlankString("displayName"),
                orderIndex = it.optInt("orderIndex"),
                addedAtMs = it.optLong("addedAtMs")
            )
        }
        val liveWatchHistory = json.optJSONArray("liveWatchHistory").toJsonObjectList().map {
            LiveChannelWatchDaily(
                stableKey = it.optString("stableKey"),
                watchDayEpoch = it.optLong("watchDayEpoch"),
                watchMs = it.optLong("watchMs"),
                lastWatchedMs = it.optLong("lastWatchedMs")
            )
        }

        // Sources are written only in STANDARD mode; in any other mode, parsed sources are left
        // unapplied, though their count is still returned.
        if (mode == BackupMode.STANDARD) {
            sourceRepository.setActiveSource(activeSourceId, sources)
        }

        sharedPrefNames.forEach { pName ->
            val prefObj = prefs.optJSONObject(pName) ?: return@forEach
            val sharedPref = appContext.getSharedPreferences(pName, Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            // Existing eligible keys are removed first, so a key missing from the backup does not
            // survive; excluded "sluice_prefs" keys are kept.
            sharedPref.all.keys.filter { isBackupPrefKey(pName, it) }.forEach(editor::remove)
            prefObj.keys().forEach { k ->
                if (!isBackupPrefKey(pName, k)) return@forEach
                val entry = prefObj.optJSONObject(k) ?: return@forEach
                // An unknown type writes nothing, so that key stays removed.
                when (entry.optString("type")) {
                    "string" -> editor.putString(k, entry.optString("value"))
                    "boolean" -> editor.putBoolean(k, entry.optBoolean("value"))
                    "int" -> editor.putInt(k, entry.optInt("value"))
                    "long" -> editor.putLong(k, entry.optLong("value"))
                    "float" -> editor.putFloat(k, entry.optDouble("value").toFloat())
                    "strings" -> {
                        val arr = entry.optJSONArray("value")
                        val set = if (arr != null) {
                            // Empty strings are dropped from restored sets.
                            List(arr.length()) { i -> arr.optString(i).takeIf { it.isNotEmpty() } }.filterNotNull().toSet()
                        } else {
                            emptySet()
                        }
                        editor.putStringSet(k, set)
                    }
                }
            }
            // commit writes each file synchronously, before the database step.
            editor.commit()
        }

        // All database rows are applied in one Room transaction, so a failure rolls back the table
        // writes; sources and preferences written above stay changed.
        database.withTransaction(ImportPipeline(
            backupManager = this@BackupManager2,
            playbackProgress = playbackProgress,
            groupOrders = groupOrders,
            channelOrders = channelOrders,
            channelVisibility = channelVisibility,
            customGroups = customGroups,
            customGroupChannels = customGroupChannels,
            liveWatchHistory = liveWatchHistory
        ))

        // Reports counts of parsed sources, progress rows and custom groups, plus the resolved
        // mode.
        return BackupRestoreResult(
            sources.size,
            playbackProgress.size,
            customGroups.size,
            mode
        )
    }

    private fun org.json.JSONArray?.toJsonObjectList(): List<JSONObject> {
        if (this == null) return emptyList()
        // A null array gives an empty list, and elements that are not objects are skipped.
        return List(length()) { index -> optJSONObject(index) }.filterNotNull()
    }

    private fun JSONObject.optNonBlankInt(key: String): Int? {
        // isNull is true for a missing key and for JSON null; any other value goes through optInt,
        // so "abc" gives 0.
        if (isNull(key)) return null
        return optInt(key)
    }

    private fun JSONObject.optNonBlankString(key: String): String? {
        if (isNull(key)) return null
        // An empty string is treated like a missing value and yields null.
        return optString(key).takeIf { it.isNotEmpty() }
    }

}
