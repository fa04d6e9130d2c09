/*
 * Writes entity rows to SQLite through Room's insertion adapter. kind selects both the SQL that
 * createQuery returns and the branch of bind that copies an item's fields into that statement's
 * parameters, so a kind's column list and its bind positions must change together. The base
 * class's insert, insertAndReturnId and insertAndReturnIdsList prepare the statement, call bind
 * for each item and execute it; the wrappers here only choose which of those to run. upsert and
 * upsertAll route an aborting adapter through a replacing copy of the same kind. Each item must be
 * of the class its kind's bind branch casts to.
 */
package app.live;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * One insertion adapter serving every entity table: kind picks the table, its INSERT statement and
 * how a row is bound. Adapters built with replace set to false abort on a key conflict; the
 * others replace the stored row.
 */
public class ProgramWriter extends EntityInsertionAdapter<Object> {
    /**
     * Picks the table and the binding. Only 0 and 3 to 16 have a branch; any other value throws
     * IllegalArgumentException from createQuery when the first insert prepares the statement, not
     * when the adapter is built.
     */
    public final int kind;
    /**
     * True gives INSERT OR REPLACE and false gives INSERT OR ABORT, for every kind but 13, whose
     * statement does not depend on this flag.
     */
    public final boolean replace;
    /**
     * Kept so that upsert and upsertAll can build a replacing adapter of the same kind on the same
     * database.
     */
    private final RoomDatabase database;

    /**
     * Defaults replace to true, so an adapter made this way overwrites a conflicting row, except
     * for kind 13, which ignores it.
     */
    public ProgramWriter(RoomDatabase database, int kind) {
        this(database, kind, true);
    }

    /**
     * The base adapter only calls createQuery when a statement is first needed, so nothing here
     * checks that kind is mapped.
     */
    public ProgramWriter(RoomDatabase database, int kind, boolean replace) {
        super(database);
        this.kind = kind;
        this.replace = replace;
        this.database = database;
    }

    /**
     * Binds and executes the statement once per element, in list order. On an aborting adapter a
     * key conflict throws partway through, and the rows already executed stay unless the caller's
     * transaction rolls back.
     */
    public final void insertAll(List items) {
        insert((Iterable) items);
    }

    /**
     * Returns the new row id that executeInsert reports. Under kind 13 a row skipped for a
     * repeated import_key inserts nothing and gives -1.
     */
    public final long insertAndGetId(Object item) {
        return insertAndReturnId(item);
    }

    /** An upsert: a row whose key is stored already takes the new values, through an aborting adapter too. */
    public final void upsert(Object item) {
        (this.replace ? this : new ProgramWriter(this.database, this.kind)).insert(item);
    }

    /**
     * Uses the same switch as upsert, but one replacing copy runs the whole list through a single
     * prepared statement. When replace is false a fresh copy is built on every call, and its
     * statement is not kept by this adapter. For kind 13 the copy still uses INSERT OR IGNORE, so
     * a stored import_key keeps its existing row.
     */
    public final void upsertAll(List items) {
        (this.replace ? this : new ProgramWriter(this.database, this.kind)).insert((Iterable) items);
    }

    /**
     * Inserts the programme rows in one go and returns their row ids in list order; a row that
     * repeats a stored import_key is skipped and gets -1.
     */
    public final List<Long> deleteForChannels(List items) {
        // The list is passed as a Collection, and one id comes back per item in order. For
        // example, three programmes whose second repeats a stored import_key give [first id, -1,
        // third id].
        return insertAndReturnIdsList((java.util.Collection) items);
    }

    @Override
    protected final String createQuery() {
        // Programme rows keep the first copy of an import_key; a repeat is ignored.
        String verb = this.kind == 13 ? "INSERT OR IGNORE INTO " : this.replace ? "INSERT OR REPLACE INTO " : "INSERT OR ABORT INTO ";
        // The verb is fixed before the table. For example, kind 13 gives INSERT OR IGNORE INTO
        // `programs` whatever replace is, kind 10 with replace false gives INSERT OR ABORT INTO
        // `live_channel_watch_daily`, and kind 10 built with the two-argument constructor gives
        // INSERT OR REPLACE. Each statement's ? count must equal the number of values its bind
        // branch binds, in the same order.
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL, so an unsaved channel is inserted with
                // a NULL channel_id instead of 0, while any other id is written as given. There
                // are 24 columns with 24 placeholders, bound from a Channel.
                return verb + "`channels` (`channel_id`,`slug`,`tvg_id`,`tvg_name`,`channel_name`,`tvg_logo`,`url`,`group_id`,`group_title`,`channel_number`,`xui_id`,`norm_key`,`sort_rank`,`is_favorite`,`is_hidden`,`is_vod`,`is_series`,`year`,`rating`,`quality`,`has_catchup`,`catchup_days`,`catchup_type`,`catchup_source`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                // group_title takes three values, with id passing through nullif as in kind 0;
                // they are bound from a ChannelOrganizer.
                return verb + "`group_title` (`id`,`name`,`provider_order`) VALUES (nullif(?, 0),?,?)";
            case 4:
                // Kinds 4 and 5 share this statement and one bind branch. As separate kinds they
                // are separate adapters, each with its own prepared statement and replace flag. No
                // nullif here, so every key is written exactly as bound.
                return verb + "`custom_live_group_channels` (`custom_group_id`,`channel_key`,`channel_id`,`tvg_id`,`norm_key`,`url`,`display_name`,`logo`,`order_index`,`added_at_ms`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return verb + "`custom_live_group_channels` (`custom_group_id`,`channel_key`,`channel_id`,`tvg_id`,`norm_key`,`url`,`display_name`,`logo`,`order_index`,`added_at_ms`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 6:
                // custom_live_groups passes id through nullif, so a group with id 0 is inserted
                // with a NULL id.
                return verb + "`custom_live_groups` (`id`,`source_id`,`name`,`order_index`,`created_at_ms`) VALUES (nullif(?, 0),?,?,?,?)";
            case 7:
                // Kinds 7 to 10 have no nullif, so every value, including 0, is written as bound.
                return verb + "`live_group_order_overrides` (`source_id`,`group_name`,`order_index`) VALUES (?,?,?)";
            case 8:
                // Source id, group name, channel key and order index, in the order the kind 8
                // branch binds them.
                return verb + "`live_channel_order_overrides` (`source_id`,`group_name`,`channel_key`,`order_index`) VALUES (?,?,?,?)";
            case 9:
                // visible arrives as 1 or 0 from the kind 9 branch, next to the update time in
                // milliseconds.
                return verb + "`live_channel_visibility_overrides` (`source_id`,`channel_key`,`visible`,`updated_at_ms`) VALUES (?,?,?,?)";
            case 10:
                // With REPLACE a conflicting row is deleted and the new values inserted, so
                // watch_ms is overwritten, not added to; any total must be worked out before this
                // insert.
                return verb + "`live_channel_watch_daily` (`stable_key`,`watch_day_epoch`,`watch_ms`,`last_watched_ms`) VALUES (?,?,?,?)";
            case 11:
                // playback_progress has 14 columns with id through nullif. Its optional numbers
                // and text fields are bound through the bindNullable helpers.
                return verb + "`playback_progress` (`id`,`source_key`,`content_type`,`content_id`,`series_id`,`season_number`,`episode_number`,`title`,`cover`,`container_extension`,`position_ms`,`duration_ms`,`last_played_ms`,`is_completed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                // playback_state binds id directly with no nullif, so an id of 0 is stored as 0.
                return verb + "`playback_state` (`id`,`last_playing_channel_id`,`last_playing_group_id`,`updated_at_ms`) VALUES (?,?,?,?)";
            case 13:
                // start and stop are written as text alongside start_ms and end_ms.
                // programsForChannels filters on start_ms and end_ms, and programTimeBounds takes
                // their minimum and maximum.
                return verb + "`programs` (`id`,`channel_id`,`title`,`description`,`start`,`stop`,`start_ms`,`end_ms`,`catchup_id`,`import_key`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 14:
                // series_items passes id through nullif; series_id and group_id are bound as
                // numbers, and the other columns as nullable text.
                return verb + "`series_items` (`id`,`series_id`,`group_id`,`name`,`cover`,`backdrop_path`,`category_id`,`rating`,`release_date`,`last_modified`,`genre`,`source_type`,`external_key`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                // series_episodes has 15 columns with id through nullif; episode_id, series_id and
                // the season and episode numbers are numbers.
                return verb + "`series_episodes` (`id`,`episode_id`,`series_id`,`title`,`season_number`,`episode_number`,`overview`,`release_date`,`duration`,`rating`,`cover`,`container_extension`,`source_url`,`source_type`,`external_key`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 16:
                // vod_items has 18 columns with id through nullif; is_adult is its only boolean
                // and is stored as 1 or 0.
                return verb + "`vod_items` (`id`,`stream_id`,`group_id`,`name`,`stream_icon`,`category_id`,`category_name`,`container_extension`,`rating`,`year`,`duration`,`description`,`added`,`is_adult`,`tmdb_id`,`source_url`,`source_type`,`external_key`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Thrown for kinds 1, 2 and anything outside 0 to 16.
                throw new IllegalArgumentException("No insert statement for kind " + this.kind);
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object item) {
        // Parameter indexes start at 1 and follow the column order of createQuery for the same
        // kind. Passing an item of another entity class fails with ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                {
                    Channel row = (Channel) item;
                    // An id of 0 reaches the nullif placeholder and is stored as NULL.
                    statement.bindLong(1, row.id);
                    // Each nullable text field is bound as SQL NULL when null and as its string
                    // otherwise; the same pattern runs through every branch below.
                    if (row.slug == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, row.slug);
                    }
                    if (row.tvgId == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, row.tvgId);
                    }
                    if (row.tvgName == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, row.tvgName);
                    }
                    if (row.name == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, row.name);
                    }
                    if (row.logo == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, row.logo);
                    }
                    if (row.url == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, row.url);
                    }
                    // groupId is bound as a number with no null check.
                    statement.bindLong(8, row.groupId);
                    if (row.groupTitle == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, row.groupTitle);
                    }
                    // number goes to channel_number, and normalizedName goes to norm_key below.
                    // These field names differ from the columns, so check both sides when
                    // renaming.
                    statement.bindLong(10, row.number);
                    if (row.xuiId == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, row.xuiId);
                    }
                    if (row.normalizedName == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, row.normalizedName);
                    }
                    statement.bindLong(13, row.sortRank);
                    // Booleans are stored as 1 or 0: is_favorite, is_hidden from hidden, is_vod,
                    // and is_series from isSeriesFlag.
                    statement.bindLong(14, row.isFavorite ? 1L : 0L);
                    statement.bindLong(15, row.hidden ? 1L : 0L);
                    statement.bindLong(16, row.isVod ? 1L : 0L);
                    statement.bindLong(17, row.isSeriesFlag ? 1L : 0L);
                    if (row.year == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, row.year);
                    }
                    if (row.rating == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, row.rating);
                    }
                    if (row.quality == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, row.quality);
                    }
                    // hasCatchup becomes 1 or 0, and catchupDays is bound as a number, so 7 days
                    // are stored as 7.
                    statement.bindLong(21, row.hasCatchup ? 1L : 0L);
                    statement.bindLong(22, row.catchupDays);
                    if (row.catchupType == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, row.catchupType);
                    }
                    if (row.catchupSource == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, row.catchupSource);
                    }
                    return;
                }
            case 3:
                {
                    ChannelOrganizer row = (ChannelOrganizer) item;
                    // An id of 0 becomes NULL through nullif in the kind 3 statement.
                    statement.bindLong(1, row.id);
                    if (row.name == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, row.name);
                    }
                    statement.bindLong(3, row.providerOrder);
                    return;
                }
            // Kinds 4 and 5 share this branch, matching their identical statements.
            case 4:
            case 5:
                {
                    CustomLiveGroupChannel row = (CustomLiveGroupChannel) item;
                    statement.bindLong(1, row.customGroupId);
                    if (row.channelKey == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, row.channelKey);
                    }
                    // channelId is a boxed number: null is bound as NULL, anything else as its
                    // long value.
                    if (row.channelId == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindLong(3, row.channelId.longValue());
                    }
                    if (row.tvgId == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, row.tvgId);
                    }
                    if (row.normKey == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, row.normKey);
                    }
                    if (row.url == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, row.url);
                    }
                    if (row.displayName == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, row.displayName);
                    }
                    if (row.logo == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, row.logo);
                    }
                    // order_index and added_at_ms are bound as numbers with no null check.
                    statement.bindLong(9, row.orderIndex);
                    statement.bindLong(10, row.addedAtMs);
                    return;
                }
            case 6:
                {
                    CustomLiveGroup row = (CustomLiveGroup) item;
                    // An id of 0 becomes NULL through nullif; sourceId and name may be NULL.
                    statement.bindLong(1, row.id);
                    if (row.sourceId == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, row.sourceId);
                    }
                    if (row.name == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, row.name);
                    }
                    statement.bindLong(4, row.orderIndex);
                    statement.bindLong(5, row.createdAtMs);
                    return;
                }
            case 7:
                {
                    LiveGroupOrderOverride row = (LiveGroupOrderOverride) item;
                    if (row.sourceId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, row.sourceId);
                    }
                    if (row.groupName == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, row.groupName);
                    }
                    statement.bindLong(3, row.orderIndex);
                    return;
                }
            case 8:
                {
                    LiveChannelOrderOverride row = (LiveChannelOrderOverride) item;
                    if (row.sourceId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, row.sourceId);
                    }
                    if (row.groupName == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, row.groupName);
                    }
                    if (row.channelKey == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, row.channelKey);
                    }
                    statement.bindLong(4, row.orderIndex);
                    return;
                }
            case 9:
                {
                    LiveChannelVisibilityOverride row = (LiveChannelVisibilityOverride) item;
                    if (row.sourceId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, row.sourceId);
                    }
                    if (row.channelKey == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, row.channelKey);
                    }
                    // visible true is stored as 1 and false as 0.
                    statement.bindLong(3, row.visible ? 1L : 0L);
                    statement.bindLong(4, row.updatedAtMs);
                    return;
                }
            case 10:
                {
                    LiveChannelWatchDaily row = (LiveChannelWatchDaily) item;
                    if (row.stableKey == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, row.stableKey);
                    }
                    // watchDayEpoch, watchMs and lastWatchedMs are bound as numbers; only
                    // stableKey can be NULL.
                    statement.bindLong(2, row.watchDayEpoch);
                    statement.bindLong(3, row.watchMs);
                    statement.bindLong(4, row.lastWatchedMs);
                    return;
                }
            case 11:
                {
                    PlaybackProgress row = (PlaybackProgress) item;
                    // An id of 0 becomes NULL through nullif; contentId is bound as a plain
                    // number.
                    statement.bindLong(1, row.id);
                    if (row.sourceKey == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, row.sourceKey);
                    }
                    if (row.contentType == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, row.contentType);
                    }
                    statement.bindLong(4, row.contentId);
                    // The series, season and episode numbers are boxed Integers. bindNullableLong
                    // writes NULL for null and widens any other value to long, so season 2 is
                    // stored as 2.
                    bindNullableLong(statement, 5, row.seriesId);
                    bindNullableLong(statement, 6, row.seasonNumber);
                    bindNullableLong(statement, 7, row.episodeNumber);
                    // title, cover and containerExtension go through bindNullableString, which has
                    // the same effect as the inline null checks of the other branches.
                    bindNullableString(statement, 8, row.title);
                    bindNullableString(statement, 9, row.cover);
                    bindNullableString(statement, 10, row.containerExtension);
                    statement.bindLong(11, row.positionMs);
                    statement.bindLong(12, row.durationMs);
                    statement.bindLong(13, row.lastPlayedMs);
                    // isCompleted is stored as 1 or 0.
                    statement.bindLong(14, row.isCompleted ? 1L : 0L);
                    return;
                }
            case 12:
                {
                    PlaybackState row = (PlaybackState) item;
                    // All four values are bound as numbers, and id is written as given because the
                    // kind 12 statement has no nullif.
                    statement.bindLong(1, row.id);
                    statement.bindLong(2, row.lastPlayingChannelId);
                    statement.bindLong(3, row.lastPlayingGroupId);
                    statement.bindLong(4, row.updatedAtMs);
                    return;
                }
            case 13:
                {
                    Program row = (Program) item;
                    // An id of 0 becomes NULL through nullif, so a new programme from an import is
                    // inserted without a fixed id.
                    statement.bindLong(1, row.id);
                    if (row.channelId == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, row.channelId);
                    }
                    if (row.title == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, row.title);
                    }
                    if (row.description == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, row.description);
                    }
                    if (row.start == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, row.start);
                    }
                    if (row.stop == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, row.stop);
                    }
                    // startMs and endMs are bound as numbers, next to the text start and stop
                    // bound just above.
                    statement.bindLong(7, row.startMs);
                    statement.bindLong(8, row.endMs);
                    if (row.catchupId == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, row.catchupId);
                    }
                    // importKey is bound as NULL when null and as its string otherwise.
                    if (row.importKey == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, row.importKey);
                    }
                    return;
                }
            case 14:
                {
                    SeriesItem row = (SeriesItem) item;
                    // The id passes through nullif; seriesId and groupId are bound as numbers
                    // without null checks.
                    statement.bindLong(1, row.id);
                    statement.bindLong(2, row.seriesId);
                    statement.bindLong(3, row.groupId);
                    if (row.name == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, row.name);
                    }
                    if (row.cover == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, row.cover);
                    }
                    if (row.backdropPath == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, row.backdropPath);
                    }
                    if (row.categoryId == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, row.categoryId);
                    }
                    if (row.rating == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, row.rating);
                    }
                    if (row.releaseDate == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, row.releaseDate);
                    }
                    if (row.lastModified == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, row.lastModified);
                    }
                    if (row.genre == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, row.genre);
                    }
                    if (row.sourceType == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, row.sourceType);
                    }
                    if (row.externalKey == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, row.externalKey);
                    }
                    return;
                }
            case 15:
                {
                    SeriesEpisode row = (SeriesEpisode) item;
                    // The id passes through nullif. episodeId, seriesId and, further down,
                    // seasonNumber and episodeNumber are numbers, and every other field is
                    // nullable text.
                    statement.bindLong(1, row.id);
                    statement.bindLong(2, row.episodeId);
                    statement.bindLong(3, row.seriesId);
                    if (row.title == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, row.title);
                    }
                    statement.bindLong(5, row.seasonNumber);
                    statement.bindLong(6, row.episodeNumber);
                    if (row.overview == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, row.overview);
                    }
                    if (row.releaseDate == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, row.releaseDate);
                    }
                    if (row.duration == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, row.duration);
                    }
                    if (row.rating == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, row.rating);
                    }
                    if (row.cover == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, row.cover);
                    }
                    if (row.containerExtension == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, row.containerExtension);
                    }
                    if (row.sourceUrl == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, row.sourceUrl);
                    }
                    if (row.sourceType == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, row.sourceType);
                    }
                    if (row.externalKey == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, row.externalKey);
                    }
                    return;
                }
            case 16:
                {
                    VodItem row = (VodItem) item;
                    // The id passes through nullif; streamId and groupId are numbers, and the
                    // fields that follow are nullable text apart from isAdult.
                    statement.bindLong(1, row.id);
                    statement.bindLong(2, row.streamId);
                    statement.bindLong(3, row.groupId);
                    if (row.name == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, row.name);
                    }
                    if (row.streamIcon == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, row.streamIcon);
                    }
                    if (row.categoryId == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, row.categoryId);
                    }
                    if (row.categoryName == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, row.categoryName);
                    }
                    if (row.containerExtension == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, row.containerExtension);
                    }
                    if (row.rating == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, row.rating);
                    }
                    if (row.year == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, row.year);
                    }
                    if (row.duration == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, row.duration);
                    }
                    if (row.description == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, row.description);
                    }
                    if (row.added == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, row.added);
                    }
                    // isAdult is stored as 1 or 0.
                    statement.bindLong(14, row.isAdult ? 1L : 0L);
                    if (row.tmdbId == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, row.tmdbId);
                    }
                    if (row.sourceUrl == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, row.sourceUrl);
                    }
                    if (row.sourceType == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, row.sourceType);
                    }
                    if (row.externalKey == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, row.externalKey);
                    }
                    return;
                }
            default:
                // An unmapped kind already fails in createQuery, because the base adapter prepares
                // the statement before it calls bind.
                throw new IllegalArgumentException("No insert statement for kind " + this.kind);
        }
    }

    /**
     * Binds NULL for a null Integer and otherwise its value widened to long; only the kind 11
     * branch uses it.
     */
    private static void bindNullableLong(SupportSQLiteStatement statement, int index, Integer value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    /**
     * Binds NULL for a null String and otherwise the string itself; only the kind 11 branch uses
     * it.
     */
    private static void bindNullableString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
