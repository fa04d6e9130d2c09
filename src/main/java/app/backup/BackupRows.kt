package app.backup

import android.database.Cursor
import androidx.room.RoomDatabase
import app.live.CustomLiveGroup
import app.live.CustomLiveGroupChannel
import app.live.LiveChannelOrderOverride
import app.live.LiveChannelVisibilityOverride
import app.live.LiveChannelWatchDaily
import app.live.LiveGroupOrderOverride
import app.live.PlaybackProgress
import app.live.PlaybackProgressDao
import app.live.SeriesEpisodeDao
import app.playlist.M3uXmltvPlaylistConfig
import app.playlist.PlaylistConfig
import app.playlist.PlaylistSourceCapabilities
import app.playlist.PlaylistSourceProfile
import app.playlist.ProviderType
import app.playlist.XtreamPlaylistConfig
import dev.sluice.sluicebox.data.EpgDatabase

// What the backup code reads and writes, in the form it uses them: the model classes are Java,
// so the named constructors below hand on to their constructors, and the whole-table reads and
// writes of a backup go straight to the tables the schema declares.

/** The backup manager under the name the backup jobs hold it by. */
typealias BackupRepository = BackupManager2

internal fun XtreamPlaylistConfig(baseUrl: String, username: String, password: String) =
    XtreamPlaylistConfig(baseUrl, username, password)

internal fun M3uXmltvPlaylistConfig(playlistUrl: String, xmltvUrl: String) =
    M3uXmltvPlaylistConfig(playlistUrl, xmltvUrl)

/** Capabilities that tell only the provider type; nothing has been detected yet. */
internal fun PlaylistSourceCapabilities(providerType: ProviderType) =
    PlaylistSourceCapabilities(
        providerType, 0L, null,
        false, false, false, false, false, false, false, false, false, false, false, false, false,
        null, null
    )

internal fun PlaylistSourceProfile(
    id: String,
    name: String,
    config: PlaylistConfig,
    customXmltvUrl: String?,
    capabilities: PlaylistSourceCapabilities,
    epgOffsetMinutes: Int,
    isActive: Boolean,
    createdAtMs: Long,
    updatedAtMs: Long,
) = PlaylistSourceProfile(id, name, config, customXmltvUrl, capabilities, epgOffsetMinutes, isActive, createdAtMs, updatedAtMs)

internal val PlaylistConfig.providerType: ProviderType get() = type

/** A progress row not yet stored: id 0 lets the table assign one. */
internal fun PlaybackProgress(
    sourceKey: String,
    contentType: String,
    contentId: Int,
    seriesId: Int?,
    seasonNumber: Int?,
    episodeNumber: Int?,
    title: String?,
    cover: String?,
    containerExtension: String?,
    positionMs: Long,
    durationMs: Long,
    lastPlayedMs: Long,
    isCompleted: Boolean,
) = PlaybackProgress(
    0, sourceKey, contentType, contentId, seriesId, seasonNumber, episodeNumber, title, cover,
    containerExtension, positionMs, durationMs, lastPlayedMs, isCompleted
)

internal fun LiveGroupOrderOverride(sourceId: String, groupName: String, orderIndex: Int) =
    LiveGroupOrderOverride(orderIndex, sourceId, groupName)

internal fun LiveChannelOrderOverride(sourceId: String, groupName: String, channelKey: String, orderIndex: Int) =
    LiveChannelOrderOverride(orderIndex, sourceId, groupName, channelKey)

internal fun LiveChannelVisibilityOverride(sourceId: String, channelKey: String, isVisible: Boolean, updatedAtMs: Long) =
    LiveChannelVisibilityOverride(sourceId, channelKey, isVisible, updatedAtMs)

internal val LiveChannelVisibilityOverride.isVisible: Boolean get() = visible

internal fun CustomLiveGroup(id: Long, sourceId: String, name: String, orderIndex: Int, createdAtMs: Long) =
    CustomLiveGroup(id, sourceId, name, orderIndex, createdAtMs)

/** A channel of a custom group as a backup keeps it: no channel id, stream URL or logo. */
internal fun CustomLiveGroupChannel(
    customGroupId: Long,
    channelKey: String,
    tvgId: String?,
    normKey: String?,
    displayName: String?,
    orderIndex: Int,
    addedAtMs: Long,
) = CustomLiveGroupChannel(customGroupId, channelKey, null, tvgId, normKey, null, displayName, null, orderIndex, addedAtMs)

internal fun LiveChannelWatchDaily(stableKey: String, watchDayEpoch: Long, watchMs: Long, lastWatchedMs: Long) =
    LiveChannelWatchDaily(stableKey, watchDayEpoch, watchMs, lastWatchedMs)

// Whole-table reads for a backup.

private inline fun <T> RoomDatabase.readAll(sql: String, row: (Cursor) -> T): List<T> =
    query(sql, null).use { cursor ->
        val rows = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) rows.add(row(cursor))
        rows
    }

private fun Cursor.string(column: String): String = getString(getColumnIndexOrThrow(column))
private fun Cursor.stringOrNull(column: String): String? =
    getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
private fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))
private fun Cursor.intOrNull(column: String): Int? =
    getColumnIndexOrThrow(column).let { if (isNull(it)) null else getInt(it) }
private fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))

/** The playback progress DAO, under the name the backup reads it by. */
internal fun EpgDatabase.seriesDao(): PlaybackProgressDao = playbackProgressDao()

internal fun PlaybackProgressDao.getAllPlaybackProgressList(): List<PlaybackProgress> =
    database.readAll("SELECT * FROM playback_progress ORDER BY id") {
        PlaybackProgress(
            it.int("id"), it.string("source_key"), it.string("content_type"), it.int("content_id"),
            it.intOrNull("series_id"), it.intOrNull("season_number"), it.intOrNull("episode_number"),
            it.stringOrNull("title"), it.stringOrNull("cover"), it.stringOrNull("container_extension"),
            it.long("position_ms"), it.long("duration_ms"), it.long("last_played_ms"), it.int("is_completed") != 0
        )
    }

internal fun PlaybackProgressDao.getAllLiveWatchDaily(): List<LiveChannelWatchDaily> =
    database.readAll("SELECT * FROM live_channel_watch_daily") {
        LiveChannelWatchDaily(it.string("stable_key"), it.long("watch_day_epoch"), it.long("watch_ms"), it.long("last_watched_ms"))
    }

internal fun SeriesEpisodeDao.getAllGroupOrderOverridesList(): List<LiveGroupOrderOverride> =
    database.readAll("SELECT * FROM live_group_order_overrides ORDER BY source_id, order_index") {
        LiveGroupOrderOverride(it.int("order_index"), it.string("source_id"), it.string("group_name"))
    }

internal fun SeriesEpisodeDao.getAllChannelOrderOverridesList(): List<LiveChannelOrderOverride> =
    database.readAll("SELECT * FROM live_channel_order_overrides ORDER BY source_id, group_name, order_index") {
        LiveChannelOrderOverride(it.int("order_index"), it.string("source_id"), it.string("group_name"), it.string("channel_key"))
    }

internal fun SeriesEpisodeDao.getAllHiddenChannelOverridesList(): List<LiveChannelVisibilityOverride> =
    database.readAll("SELECT * FROM live_channel_visibility_overrides") {
        LiveChannelVisibilityOverride(it.string("source_id"), it.string("channel_key"), it.int("visible") != 0, it.long("updated_at_ms"))
    }

internal fun SeriesEpisodeDao.getAllCustomLiveGroupsList(): List<CustomLiveGroup> =
    database.readAll("SELECT * FROM custom_live_groups ORDER BY id") {
        CustomLiveGroup(it.long("id"), it.string("source_id"), it.string("name"), it.int("order_index"), it.long("created_at_ms"))
    }

internal fun SeriesEpisodeDao.getAllCustomLiveGroupChannelsList(): List<CustomLiveGroupChannel> =
    database.readAll("SELECT * FROM custom_live_group_channels ORDER BY custom_group_id, order_index") {
        CustomLiveGroupChannel(
            it.long("custom_group_id"), it.string("channel_key"), it.intOrNull("channel_id"),
            it.stringOrNull("tvg_id"), it.stringOrNull("norm_key"), it.stringOrNull("url"),
            it.stringOrNull("display_name"), it.stringOrNull("logo"), it.int("order_index"), it.long("added_at_ms")
        )
    }

/** Decrypts a downloaded backup with the password and restores it; the key material comes back with the result. */
internal suspend fun importFromBytes(bytes: ByteArray, manager: BackupManager2, password: CharArray) =
    ImportFromBytesCoroutine(bytes, manager, password).run()

/** Restores the backup in the chosen file with its password (the restore during setup). */
suspend fun importFromUri(manager: BackupManager2, uri: android.net.Uri, password: CharArray): BackupRestoreResult =
    manager.importBackup(uri, password)
