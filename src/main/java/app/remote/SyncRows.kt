/*
 * Adapts the backup import to the database: the factories call the Java row constructors
 * positionally, and the DAO extensions either run SQL on the writable database directly or reach
 * another DAO by casting the receiver's database to EpgDatabase. Whichever DAO the import calls a
 * write on, the row lands in that one EpgDatabase. Only the channel order overrides are batched in
 * an explicit transaction here.
 */
package app.remote

import app.live.ChannelDao
import app.live.CustomLiveGroup
import app.live.CustomLiveGroupChannel
import app.live.EpgReminder
import app.live.LiveChannelOrderOverride
import app.live.LiveChannelVisibilityOverride
import app.live.LiveGroupOrderOverride
import app.live.PlaybackProgress
import app.live.PlaybackProgressDao
import app.live.SeriesEpisodeDao
import app.live.VodItemDao
import dev.sluice.sluicebox.data.EpgDatabase

// The rows and writes that BackupSyncManager's import builds and calls by name. The row classes
// are Java, so these functions give their constructors the parameter names the import uses.

internal fun LiveGroupOrderOverride(sourceId: String, groupName: String, orderIndex: Int) =
    LiveGroupOrderOverride(orderIndex, sourceId, groupName)

/**
 * The constructor takes orderIndex first, so sourceId "s", groupName "News", channelKey "k",
 * orderIndex 3 is passed on as (3, "s", "News", "k").
 */
internal fun LiveChannelOrderOverride(sourceId: String, groupName: String, channelKey: String, orderIndex: Int) =
    LiveChannelOrderOverride(orderIndex, sourceId, groupName, channelKey)

/**
 * Unlike the two order-override factories, the arguments pass through in the order given.
 */
internal fun LiveChannelVisibilityOverride(sourceId: String, channelKey: String, visible: Boolean, updatedAtMs: Long) =
    LiveChannelVisibilityOverride(sourceId, channelKey, visible, updatedAtMs)

internal fun CustomLiveGroup(sourceId: String, name: String, orderIndex: Int, createdAtMs: Long) =
    CustomLiveGroup(sourceId, name, orderIndex, createdAtMs)

internal fun CustomLiveGroupChannel(
    customGroupId: Long,
    channelKey: String,
    channelId: Int?,
    tvgId: String?,
    normKey: String?,
    url: String?,
    displayName: String?,
    logo: String?,
    orderIndex: Int,
    addedAtMs: Long,
) = CustomLiveGroupChannel(customGroupId, channelKey, channelId, tvgId, normKey, url, displayName, logo, orderIndex, addedAtMs)

internal fun EpgReminder(
    reminderId: Int,
    channelId: Int,
    channelName: String,
    programTitle: String,
    startMs: Long,
    endMs: Long,
    triggerMs: Long,
    deliveryMode: String,
    isManual: Boolean,
    status: String,
    createdAtMs: Long,
    firedAtMs: Long?,
) = EpgReminder(
    reminderId, channelId, channelName, programTitle, startMs, endMs, triggerMs, deliveryMode, isManual,
    status, createdAtMs, firedAtMs,
)

internal fun PlaybackProgress(
    id: Int,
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
    id, sourceKey, contentType, contentId, seriesId, seasonNumber, episodeNumber, title, cover,
    containerExtension, positionMs, durationMs, lastPlayedMs, isCompleted,
)

/** The playback progress DAO, under the name the import reads it by. */
internal fun EpgDatabase.seriesDao(): PlaybackProgressDao = playbackProgressDao()

/** Marks every channel with this tvg id as a favourite or not. */
internal fun ChannelDao.markFavoriteByTvgId(tvgId: String, favorite: Boolean) {
    // The flag is bound as 1 or 0 because SQLite has no boolean column type; the update touches
    // every row with this tvg id, and none when no row matches.
    database.openHelper.writableDatabase.execSQL(
        "UPDATE channels SET is_favorite = ? WHERE tvg_id = ?",
        arrayOf<Any>(if (favorite) 1 else 0, tvgId),
    )
}

/** Marks every channel with this stream address as a favourite or not. */
internal fun ChannelDao.markFavoriteByNormKey(url: String, favorite: Boolean) {
    // The value is compared with the url column exactly as given, so two spellings of one address
    // count as different channels.
    database.openHelper.writableDatabase.execSQL(
        "UPDATE channels SET is_favorite = ? WHERE url = ?",
        arrayOf<Any>(if (favorite) 1 else 0, url),
    )
}

/**
 * Reaches the custom live group DAO through the episode DAO's database; the cast throws
 * ClassCastException unless that database is an EpgDatabase.
 */
private fun SeriesEpisodeDao.groups() = (database as EpgDatabase).customLiveGroupDao()

internal suspend fun SeriesEpisodeDao.upsertLiveGroupOrderOverrides(orders: List<LiveGroupOrderOverride>) {
    groups().replaceOrders(orders)
}

/**
 * Not a suspend function, so the loop and its SQL run on the caller's thread.
 */
internal fun SeriesEpisodeDao.upsertLiveChannelOrderOverrides(orders: List<LiveChannelOrderOverride>) {
    val db = database.openHelper.writableDatabase
    // One transaction around the loop makes the batch all-or-nothing and avoids a commit per row.
    db.beginTransaction()
    try {
        for (order in orders) {
            // INSERT OR REPLACE deletes any row that conflicts on a unique constraint before
            // inserting, so when the list repeats a key, the later entry's order index is the one
            // kept.
            db.execSQL(
                "INSERT OR REPLACE INTO live_channel_order_overrides (source_id, group_name, channel_key, order_index) VALUES (?, ?, ?, ?)",
                arrayOf<Any>(order.sourceId, order.groupName, order.channelKey, order.orderIndex),
            )
        }
        // Reached only if every insert succeeded; an exception skips it, so endTransaction rolls
        // the whole batch back. An empty list commits an empty transaction.
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}

internal suspend fun SeriesEpisodeDao.upsertLiveChannelVisibilityOverride(override: LiveChannelVisibilityOverride) {
    groups().insertChannelVisibilityOverrideAndBumpCounters(override)
}

/** Stores the group and returns its row id. */
internal suspend fun SeriesEpisodeDao.insertCustomLiveGroup(group: CustomLiveGroup): Long = groups().insertGroup(group)

internal suspend fun SeriesEpisodeDao.addLiveGroupChannel(channel: CustomLiveGroupChannel) {
    groups().insertChannel(channel)
}

/**
 * Same cast as groups(), here reaching the reminder DAO from the film DAO's database.
 */
private fun VodItemDao.reminders() = (database as EpgDatabase).reminderDao()

/** The reminder of this channel with exactly this start and end, if one is stored. */
internal suspend fun VodItemDao.findReminder(channelId: Int, startMs: Long, endMs: Long): EpgReminder? =
    reminders().find(channelId, startMs, endMs) as EpgReminder?

internal suspend fun VodItemDao.insertReminder(reminder: EpgReminder) {
    reminders().insert(reminder)
}

internal suspend fun VodItemDao.updateReminder(reminder: EpgReminder) {
    reminders().update(reminder)
}

/** Writes the row over any row with its id; an id of 0 stores a new row. */
internal fun PlaybackProgressDao.upsertPlaybackProgress(progress: PlaybackProgress) {
    // nullif binds an id of 0 as NULL, which is how a new row gets its own id; any other id is
    // written as given. isCompleted is bound as 1 or 0, and the array is Any? because series id,
    // season, episode, title, cover and extension may be null.
    database.openHelper.writableDatabase.execSQL(
        "INSERT OR REPLACE INTO playback_progress (id, source_key, content_type, content_id, series_id, season_number, " +
            "episode_number, title, cover, container_extension, position_ms, duration_ms, last_played_ms, is_completed) " +
            "VALUES (nullif(?, 0), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        arrayOf<Any?>(
            progress.id, progress.sourceKey, progress.contentType, progress.contentId, progress.seriesId,
            progress.seasonNumber, progress.episodeNumber, progress.title, progress.cover, progress.containerExtension,
            progress.positionMs, progress.durationMs, progress.lastPlayedMs, if (progress.isCompleted) 1 else 0,
        ),
    )
}
