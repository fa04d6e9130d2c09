/*
 * Supplies the SQL text for a prepared statement over the given database. d() returns one of
 * thirty strings chosen by queryId, covering channels, dvr_recordings, epg_reminders, group_title,
 * custom live groups, live order and visibility overrides, daily watch time and playback tables.
 * LiveChannelDao builds one instance for each of ids 24 to 27.
 */
package app.live;

import B2.I_2;
import androidx.room.RoomDatabase;

public final class LiveChannelStatement extends I_2 {
    // Selects which SQL statement this instance provides
    public final int queryId;

    /**
     * The id is fixed at construction, so one instance always yields the same SQL.
     */
    public LiveChannelStatement(RoomDatabase database, int i) {
        super(database);
        this.queryId = i;
    }

    @Override
    public final String d() {
        int i = this.queryId;
        if (i == 0) {
            return "DELETE FROM channels";
        }
        if (i == 1) {
            // Ids 1 to 3 set is_favorite by matching on different columns. Each binds the flag
            // first and the match value second.
            return "UPDATE channels SET is_favorite = ? WHERE channel_id = ?";
        }
        if (i == 2) {
            return "UPDATE channels SET is_favorite = ? WHERE tvg_id = ?";
        }
        if (i == 3) {
            return "UPDATE channels SET is_favorite = ? WHERE url = ?";
        }
        if (i == 4) {
            return "UPDATE channels SET group_id = ? WHERE channel_id = ?";
        }
        if (i == 5) {
            return "DELETE FROM dvr_recordings WHERE id = ?";
        }
        if (i == 6) {
            // Relinks each recording whose non-empty source_url matches a non-VOD channel url to
            // the first such channel_id. EXISTS skips recordings with no match, and the last test
            // skips rows already pointing there. Rows whose channel_id is NULL are skipped too,
            // since NULL != x is not true in SQL.
            return "\n        UPDATE dvr_recordings\n        SET channel_id = (\n            SELECT c.channel_id\n            FROM channels c\n            WHERE c.is_vod = 0\n              AND c.url = dvr_recordings.source_url\n            LIMIT 1\n        )\n        WHERE source_url IS NOT NULL\n          AND source_url != ''\n          AND EXISTS (\n            SELECT 1\n            FROM channels c\n            WHERE c.is_vod = 0\n              AND c.url = dvr_recordings.source_url\n          )\n          AND channel_id != (\n            SELECT c.channel_id\n            FROM channels c\n            WHERE c.is_vod = 0\n              AND c.url = dvr_recordings.source_url\n            LIMIT 1\n          )\n    ";
        }
        if (i == 7) {
            // The parameters are status, fired_at_ms, then the reminder id.
            return "\n        UPDATE epg_reminders\n        SET status = ?,\n            fired_at_ms = ?\n        WHERE id = ?\n        ";
        }
        if (i == 8) {
            return "UPDATE group_title SET provider_order = ? WHERE name = ?";
        }
        if (i == 9) {
            return "DELETE FROM group_title";
        }
        if (i == 10) {
            // The range is half-open: binding 5 and 10 removes provider_order 5 through 9 and
            // keeps 10.
            return "\n        DELETE FROM group_title\n        WHERE provider_order >= ?\n          AND provider_order < ?\n    ";
        }
        if (i == 11) {
            // Moves rows from one source id to another: the first parameter is the new id, the
            // second the old. Ids 21 to 23 follow the same order.
            return "UPDATE custom_live_groups SET source_id = ? WHERE source_id = ?";
        }
        if (i == 12) {
            return "DELETE FROM custom_live_groups WHERE id = ?";
        }
        if (i == 13) {
            return "\n        DELETE FROM live_group_order_overrides\n        WHERE source_id = ? AND group_name = ?\n        ";
        }
        if (i == 14) {
            return "\n        DELETE FROM live_channel_order_overrides\n        WHERE source_id = ? AND group_name = ?\n        ";
        }
        if (i == 15) {
            return "\n        DELETE FROM custom_live_group_channels\n        WHERE custom_group_id = ? AND channel_key = ?\n        ";
        }
        if (i == 16) {
            return "DELETE FROM custom_live_group_channels";
        }
        if (i == 17) {
            return "DELETE FROM custom_live_groups";
        }
        if (i == 18) {
            return "DELETE FROM live_channel_visibility_overrides";
        }
        if (i == 19) {
            return "DELETE FROM live_channel_order_overrides";
        }
        if (i == 20) {
            return "DELETE FROM live_group_order_overrides";
        }
        if (i == 21) {
            return "UPDATE live_group_order_overrides SET source_id = ? WHERE source_id = ?";
        }
        if (i == 22) {
            return "UPDATE live_channel_order_overrides SET source_id = ? WHERE source_id = ?";
        }
        if (i == 23) {
            return "UPDATE live_channel_visibility_overrides SET source_id = ? WHERE source_id = ?";
        }
        if (i == 24) {
            return "DELETE FROM live_channel_watch_daily";
        }
        if (i == 25) {
            // The zero columns give query 26 a base to add onto. OR IGNORE lets a repeat call for
            // the same key and day pass without error when a uniqueness constraint blocks the
            // insert.
            return "\n        INSERT OR IGNORE INTO live_channel_watch_daily(stable_key, watch_day_epoch, watch_ms, last_watched_ms)\n        VALUES(?, ?, 0, 0)\n        ";
        }
        if (i == 26) {
            // The binds are: amount to add, watch time twice (once to compare, once to set),
            // stable key, day. Example: a row with watch_ms 1000 and last 500, bound with 200 and
            // 400, ends at watch_ms 1200 with last_watched_ms still 500.
            return "\n        UPDATE live_channel_watch_daily\n        SET\n            watch_ms = watch_ms + ?,\n            last_watched_ms = CASE\n                WHEN ? > last_watched_ms\n                THEN ?\n                ELSE last_watched_ms\n            END\n        WHERE stable_key = ?\n          AND watch_day_epoch = ?\n        ";
        }
        if (i == 27) {
            // The comparison is strict less-than: binding day 100 keeps day 100 and removes day 99
            // and earlier.
            return "DELETE FROM live_channel_watch_daily WHERE watch_day_epoch < ?";
        }
        if (i == 28) {
            return "DELETE FROM playback_progress";
        }
        // Every id outside 0 to 28, negatives included, falls through to this statement.
        return "DELETE FROM playback_state";
    }
}
