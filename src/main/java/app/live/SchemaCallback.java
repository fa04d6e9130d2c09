/*
 * Room open-helper delegate for schema version 29, built around one Database that supplies both
 * the open hook and the registered callbacks. createAllTables builds seventeen app tables, their
 * indexes and Room's master row. dropAllTables removes the same seventeen tables and then notifies
 * each callback of a destructive migration. onCreate forwards to the callbacks; onOpen first
 * enables foreign keys and hands the connection to database before the callbacks run. Validation
 * does not read the file: every open is reported valid.
 */
package app.live;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.core.Database;

import java.util.List;

/**
 * Creates and drops the schema of EpgDatabase, one table for each name the invalidation tracker
 * watches, and runs the database's callbacks when the file is created or opened.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    /**
     * Source of openCallbacks and of the onDatabaseOpened hook; it is queried again on each event
     * rather than cached.
     */
    public final Database database;

    public SchemaCallback(Database database) {
        // 29 is the schema version Room compares with the version stored in the file to decide
        // whether a migration is needed.
        super(29);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so a repeated run leaves existing tables and rows
        // alone. provider_order becomes 0 when an insert omits it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `group_title` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `provider_order` INTEGER NOT NULL DEFAULT 0)");
        // Group names are unique: a second group with the same name fails its insert unless the
        // insert names a conflict resolution.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_group_title_name` ON `group_title` (`name`)");
        // group_id is a plain integer with no foreign key to group_title, so channel rows are not
        // removed along with their group.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`channel_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `slug` TEXT, `tvg_id` TEXT, `tvg_name` TEXT, `channel_name` TEXT, `tvg_logo` TEXT, `url` TEXT, `group_id` INTEGER NOT NULL, `group_title` TEXT, `channel_number` INTEGER NOT NULL, `xui_id` TEXT, `norm_key` TEXT, `sort_rank` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `is_hidden` INTEGER NOT NULL, `is_vod` INTEGER NOT NULL, `is_series` INTEGER NOT NULL, `year` TEXT, `rating` TEXT, `quality` TEXT, `has_catchup` INTEGER NOT NULL, `catchup_days` INTEGER NOT NULL, `catchup_type` TEXT, `catchup_source` TEXT)");
        // Lets lookups of channels by tvg_id, by url and by group_id use an index.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_tvg_id` ON `channels` (`tvg_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_url` ON `channels` (`url`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_group_id` ON `channels` (`group_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `server_acct` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // import_key is nullable, and SQLite's unique index allows any number of NULL keys, so
        // only rows that carry a key are deduplicated.
        db.execSQL("CREATE TABLE IF NOT EXISTS `programs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `start` TEXT NOT NULL, `stop` TEXT NOT NULL, `start_ms` INTEGER NOT NULL, `end_ms` INTEGER NOT NULL, `catchup_id` TEXT, `import_key` TEXT)");
        // Composite index, so the rows of one channel are reached in start_ms order, which serves
        // range lookups on a channel's schedule.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_programs_channel_id_start_ms` ON `programs` (`channel_id`, `start_ms`)");
        // One row per import_key: the programme writer skips a row whose key is already stored.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_programs_import_key` ON `programs` (`import_key`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vod_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stream_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `stream_icon` TEXT, `category_id` TEXT, `category_name` TEXT, `container_extension` TEXT, `rating` TEXT, `year` TEXT, `duration` TEXT, `description` TEXT, `added` TEXT, `is_adult` INTEGER NOT NULL, `tmdb_id` TEXT, `source_url` TEXT, `source_type` TEXT, `external_key` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `series_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `series_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `cover` TEXT, `backdrop_path` TEXT, `category_id` TEXT, `rating` TEXT, `release_date` TEXT, `last_modified` TEXT, `genre` TEXT, `source_type` TEXT, `external_key` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `series_episodes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `episode_id` INTEGER NOT NULL, `series_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `season_number` INTEGER NOT NULL, `episode_number` INTEGER NOT NULL, `overview` TEXT, `release_date` TEXT, `duration` TEXT, `rating` TEXT, `cover` TEXT, `container_extension` TEXT, `source_url` TEXT, `source_type` TEXT, `external_key` TEXT)");
        // Episodes are indexed by series_id but have no foreign key, so deleting a series_items
        // row leaves its episodes in place.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_series_episodes_series_id` ON `series_episodes` (`series_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `playback_progress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_key` TEXT NOT NULL, `content_type` TEXT NOT NULL, `content_id` INTEGER NOT NULL, `series_id` INTEGER, `season_number` INTEGER, `episode_number` INTEGER, `title` TEXT, `cover` TEXT, `container_extension` TEXT, `position_ms` INTEGER NOT NULL, `duration_ms` INTEGER NOT NULL, `last_played_ms` INTEGER NOT NULL, `is_completed` INTEGER NOT NULL)");
        // One progress row per source, content type and content id; a second plain insert for the
        // same triple conflicts instead of adding a row.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_playback_progress_source_key_content_type_content_id` ON `playback_progress` (`source_key`, `content_type`, `content_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dvr_recordings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_id` INTEGER NOT NULL, `channel_name` TEXT NOT NULL, `program_title` TEXT NOT NULL, `start_ms` INTEGER NOT NULL, `end_ms` INTEGER NOT NULL, `actual_start_ms` INTEGER, `actual_end_ms` INTEGER, `source_url` TEXT NOT NULL, `output_uri` TEXT, `file_size_bytes` INTEGER NOT NULL, `status` TEXT NOT NULL, `is_manual` INTEGER NOT NULL, `is_auto_recurring` INTEGER NOT NULL, `auto_series_key` TEXT, `created_at_ms` INTEGER NOT NULL, `error_message` TEXT)");
        // The id has no AUTOINCREMENT, so the writer must supply it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `playback_state` (`id` INTEGER NOT NULL, `last_playing_channel_id` INTEGER NOT NULL, `last_playing_group_id` INTEGER NOT NULL, `updated_at_ms` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // fired_at_ms is the only nullable column, matching the null check in
        // ReminderDao.bindReminder.
        db.execSQL("CREATE TABLE IF NOT EXISTS `epg_reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_id` INTEGER NOT NULL, `channel_name` TEXT NOT NULL, `program_title` TEXT NOT NULL, `start_ms` INTEGER NOT NULL, `end_ms` INTEGER NOT NULL, `trigger_ms` INTEGER NOT NULL, `delivery_mode` TEXT NOT NULL, `is_manual` INTEGER NOT NULL, `status` TEXT NOT NULL, `created_at_ms` INTEGER NOT NULL, `fired_at_ms` INTEGER)");
        // Keyed by channel key and day number, so each channel has at most one row per watch day.
        db.execSQL("CREATE TABLE IF NOT EXISTS `live_channel_watch_daily` (`stable_key` TEXT NOT NULL, `watch_day_epoch` INTEGER NOT NULL, `watch_ms` INTEGER NOT NULL, `last_watched_ms` INTEGER NOT NULL, PRIMARY KEY(`stable_key`, `watch_day_epoch`))");
        // The override tables are scoped by source_id: the same group or channel key can carry a
        // different order or visibility for each source.
        db.execSQL("CREATE TABLE IF NOT EXISTS `live_group_order_overrides` (`source_id` TEXT NOT NULL, `group_name` TEXT NOT NULL, `order_index` INTEGER NOT NULL, PRIMARY KEY(`source_id`, `group_name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `live_channel_order_overrides` (`source_id` TEXT NOT NULL, `group_name` TEXT NOT NULL, `channel_key` TEXT NOT NULL, `order_index` INTEGER NOT NULL, PRIMARY KEY(`source_id`, `group_name`, `channel_key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `live_channel_visibility_overrides` (`source_id` TEXT NOT NULL, `channel_key` TEXT NOT NULL, `visible` INTEGER NOT NULL, `updated_at_ms` INTEGER NOT NULL, PRIMARY KEY(`source_id`, `channel_key`))");
        // AUTOINCREMENT ids here are what custom_live_group_channels.custom_group_id refers to.
        db.execSQL("CREATE TABLE IF NOT EXISTS `custom_live_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_id` TEXT NOT NULL, `name` TEXT NOT NULL, `order_index` INTEGER NOT NULL, `created_at_ms` INTEGER NOT NULL)");
        // A channel key appears at most once per custom group. ON UPDATE NO ACTION means a change
        // to a group's id is not carried to its channel rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `custom_live_group_channels` (`custom_group_id` INTEGER NOT NULL, `channel_key` TEXT NOT NULL, `channel_id` INTEGER, `tvg_id` TEXT, `norm_key` TEXT, `url` TEXT, `display_name` TEXT, `logo` TEXT, `order_index` INTEGER NOT NULL, `added_at_ms` INTEGER NOT NULL, PRIMARY KEY(`custom_group_id`, `channel_key`), FOREIGN KEY(`custom_group_id`) REFERENCES `custom_live_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        // Room's own bookkeeping table; dropAllTables does not list it, so its row survives a
        // destructive reset until the next create replaces it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity hash that Room checks on open; INSERT OR REPLACE
        // overwrites it on every create.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f326954e3f053bbef74ea924ca7b050f')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops the same seventeen tables that createAllTables builds; a table added there needs a
        // matching drop here.
        db.execSQL("DROP TABLE IF EXISTS `group_title`");
        db.execSQL("DROP TABLE IF EXISTS `channels`");
        db.execSQL("DROP TABLE IF EXISTS `server_acct`");
        db.execSQL("DROP TABLE IF EXISTS `programs`");
        db.execSQL("DROP TABLE IF EXISTS `vod_items`");
        db.execSQL("DROP TABLE IF EXISTS `series_items`");
        db.execSQL("DROP TABLE IF EXISTS `series_episodes`");
        db.execSQL("DROP TABLE IF EXISTS `playback_progress`");
        db.execSQL("DROP TABLE IF EXISTS `dvr_recordings`");
        db.execSQL("DROP TABLE IF EXISTS `playback_state`");
        db.execSQL("DROP TABLE IF EXISTS `epg_reminders`");
        db.execSQL("DROP TABLE IF EXISTS `live_channel_watch_daily`");
        db.execSQL("DROP TABLE IF EXISTS `live_group_order_overrides`");
        db.execSQL("DROP TABLE IF EXISTS `live_channel_order_overrides`");
        db.execSQL("DROP TABLE IF EXISTS `live_channel_visibility_overrides`");
        db.execSQL("DROP TABLE IF EXISTS `custom_live_groups`");
        db.execSQL("DROP TABLE IF EXISTS `custom_live_group_channels`");
        // Callbacks are notified only after every table is gone; a null list means none are
        // registered, and the loop is skipped.
        List<? extends RoomDatabase.Callback> callbacks = callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Room calls this after createAllTables on a new file, so the callbacks see the full
        // schema.
        List<? extends RoomDatabase.Callback> callbacks = callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // custom_live_group_channels rows go with their group, so foreign keys are enforced.
        db.execSQL("PRAGMA foreign_keys = ON");
        this.database.onDatabaseOpened(db);
        List<? extends RoomDatabase.Callback> callbacks = callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Reports the schema as valid with no message, without reading db, so a file whose tables
        // differ from the statements above still opens.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    private List<? extends RoomDatabase.Callback> callbacks() {
        // May return null; every caller checks for null before iterating.
        return this.database.openCallbacks();
    }
}
