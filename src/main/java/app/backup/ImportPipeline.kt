/*
 * Rewrites the live-TV and playback-progress tables from lists parsed out of a backup, as a
 * suspend lambda run against the writable SQLite handle of backupManager's database. Rows go in
 * through raw execSQL with bound arguments, so each column list and argument order must line up by
 * hand. Booleans are stored as 1 or 0. Custom groups are inserted before their channels, so each
 * channel's custom_group_id already has its group row.
 */
package app.backup

import app.live.CustomLiveGroup
import app.live.CustomLiveGroupChannel
import app.live.LiveChannelOrderOverride
import app.live.LiveChannelVisibilityOverride
import app.live.LiveChannelWatchDaily
import app.live.LiveGroupOrderOverride
import app.live.PlaybackProgress

/**
 * Replaces the restored tables' rows with the backup's, inside the transaction the caller opens:
 * every table a backup carries is cleared first, then the parsed rows go in. An empty list leaves
 * its table empty.
 */
class ImportPipeline(
    private val backupManager: BackupManager2,
    private val playbackProgress: List<PlaybackProgress>,
    private val groupOrders: List<LiveGroupOrderOverride>,
    private val channelOrders: List<LiveChannelOrderOverride>,
    private val channelVisibility: List<LiveChannelVisibilityOverride>,
    private val customGroups: List<CustomLiveGroup>,
    private val customGroupChannels: List<CustomLiveGroupChannel>,
    private val liveWatchHistory: List<LiveChannelWatchDaily>
) : suspend () -> Unit {
    override suspend fun invoke() {
        // No transaction is begun here; the deletes and inserts are undone together only through
        // the caller's transaction.
        val db = backupManager.database.openHelper.writableDatabase
        // Channels go before their groups are cleared; the foreign key cascades either way.
        listOf(
            "custom_live_group_channels", "custom_live_groups", "playback_progress",
            "live_group_order_overrides", "live_channel_order_overrides",
            "live_channel_visibility_overrides", "live_channel_watch_daily"
        ).forEach { db.execSQL("DELETE FROM $it") }

        // The stored id is not restored: the table gives each row a new one.
        playbackProgress.forEach {
            // Plain INSERT, since each row gets a fresh id; if two rows share some unique key,
            // this throws and aborts the rest of the import.
            db.execSQL(
                "INSERT INTO playback_progress (source_key, content_type, content_id, series_id, season_number, " +
                    "episode_number, title, cover, container_extension, position_ms, duration_ms, last_played_ms, " +
                    "is_completed) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any?>(
                    it.sourceKey, it.contentType, it.contentId, it.seriesId, it.seasonNumber, it.episodeNumber,
                    it.title, it.cover, it.containerExtension, it.positionMs, it.durationMs, it.lastPlayedMs,
                    if (it.isCompleted) 1 else 0
                )
            )
        }
        groupOrders.forEach {
            // OR REPLACE lets backup rows that collide on a unique key overwrite one another
            // instead of failing: the later row in the list wins.
            db.execSQL(
                "INSERT OR REPLACE INTO live_group_order_overrides (source_id, group_name, order_index) VALUES (?, ?, ?)",
                arrayOf<Any?>(it.sourceId, it.groupName, it.orderIndex)
            )
        }
        channelOrders.forEach {
            db.execSQL(
                "INSERT OR REPLACE INTO live_channel_order_overrides (source_id, group_name, channel_key, order_index) " +
                    "VALUES (?, ?, ?, ?)",
                arrayOf<Any?>(it.sourceId, it.groupName, it.channelKey, it.orderIndex)
            )
        }
        channelVisibility.forEach {
            // visible goes in as 1 or 0; updated_at_ms is copied as stored rather than reset to
            // the import time.
            db.execSQL(
                "INSERT OR REPLACE INTO live_channel_visibility_overrides (source_id, channel_key, visible, updated_at_ms) " +
                    "VALUES (?, ?, ?, ?)",
                arrayOf<Any?>(it.sourceId, it.channelKey, if (it.visible) 1 else 0, it.updatedAtMs)
            )
        }
        // Group ids are kept, so the channels below still point at their groups.
        customGroups.forEach {
            // The explicit id overrides the table's own id assignment, so a later group with the
            // same id replaces the earlier one.
            db.execSQL(
                "INSERT OR REPLACE INTO custom_live_groups (id, source_id, name, order_index, created_at_ms) VALUES (?, ?, ?, ?, ?)",
                arrayOf<Any?>(it.id, it.sourceId, it.name, it.orderIndex, it.createdAtMs)
            )
        }
        customGroupChannels.forEach {
            // If foreign keys are enforced, a channel whose custom_group_id matches no group
            // inserted above makes this statement fail.
            db.execSQL(
                "INSERT OR REPLACE INTO custom_live_group_channels (custom_group_id, channel_key, channel_id, tvg_id, " +
                    "norm_key, url, display_name, logo, order_index, added_at_ms) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any?>(
                    it.customGroupId, it.channelKey, it.channelId, it.tvgId, it.normKey, it.url, it.displayName,
                    it.logo, it.orderIndex, it.addedAtMs
                )
            )
        }
        liveWatchHistory.forEach {
            // watch_day_epoch and the millisecond totals are copied as stored; no day bucketing or
            // summing happens here, so a repeated key keeps only its last row.
            db.execSQL(
                "INSERT OR REPLACE INTO live_channel_watch_daily (stable_key, watch_day_epoch, watch_ms, last_watched_ms) " +
                    "VALUES (?, ?, ?, ?)",
                arrayOf<Any?>(it.stableKey, it.watchDayEpoch, it.watchMs, it.lastWatchedMs)
            )
        }
    }
}
