/*
 * Runs read queries and writes against the channels and group_title tables through Room, returning
 * each result through a Kotlin coroutine continuation or, for the two observe methods, as a Flow
 * built by M2.A_2.z. Each read builds its SQL, binds arguments by 1-based slot, and hands the
 * query, the database and a StorageStatus tagged with a number to M2.A_2.J; the single-row, list,
 * count and name reads use different numbers. Most reads test is_vod = 0 so that only live rows
 * come back, but findByChannelId, getFavoriteSources, getGroupNameById and getChannelsByGroupTitle
 * do not. Writes go through adapters built once in the constructor and run by ChannelDaoCallable
 * and DaoTransactionTask.
 */
package app.live;

import android.os.CancellationSignal;

import app.ui.CollectionUtils;

import java.util.List;

public final class ChannelDao {
    public final LiveChannelStatement clearAdapter;
    /**
     * Executed by DaoTransactionTask task 0 with nothing bound, inside a transaction of its own.
     */
    public final LiveChannelStatement deleteAdapter;
    public final androidx.room.RoomDatabase database;
    /**
     * Bulk writer that insertChannels reaches through ChannelDaoCallable task 0.
     */
    public final ProgramWriter insertAdapter;
    public final LiveChannelStatement updateAdapter;
    public final LiveChannelStatement upsertAdapter;

    public ChannelDao(androidx.room.RoomDatabase database) {
        this.database = database;
        // The adapters are built once per DAO and reused by every later call; among the
        // LiveChannelStatement ones only the int passed second differs.
        this.insertAdapter = new ProgramWriter(database, 0);
        this.deleteAdapter = new LiveChannelStatement(database, 0);
        this.updateAdapter = new LiveChannelStatement(database, 1);
        this.upsertAdapter = new LiveChannelStatement(database, 2);
        this.clearAdapter = new LiveChannelStatement(database, 3);
        new LiveChannelStatement(database, 4);
    }

    public final Object findByNameOrTvgName(String str, String str2, kotlin.coroutines.Continuation<? super Channel> continuationImpl) {
        // The 4 matches the four ? slots in the SQL. str fills slots 1 and 2, so it may match
        // either channel_name or tvg_name, ignoring case; str2 fills slots 3 and 4, and an empty
        // str2 switches the group test off. With ("News", "") a "news" channel in any group can
        // match. With ("News", "UK") the group name must equal "uk" in any case, which a channel
        // with no group never does, because COALESCE turns its missing name into ''. Ties go to
        // the lowest sort_rank, then to the name.
        androidx.room.RoomSQLiteQuery acquire = B2.E.a(4, "\n        SELECT c.* FROM channels c\n        LEFT JOIN group_title gt ON gt.id = c.group_id\n        WHERE c.is_vod = 0\n          AND (\n            LOWER(COALESCE(c.channel_name,'')) = LOWER(?)\n            OR LOWER(COALESCE(c.tvg_name,'')) = LOWER(?)\n          )\n          AND (\n            ? = ''\n            OR LOWER(COALESCE(gt.name,'')) = LOWER(?)\n          )\n        ORDER BY c.sort_rank ASC, c.channel_name COLLATE NOCASE, c.tvg_name COLLATE NOCASE\n        LIMIT 1\n    ");
        acquire.bindString(1, str);
        acquire.bindString(2, str);
        acquire.bindString(3, str2);
        acquire.bindString(4, str2);
        return M2.A_2.J(this.database, new CancellationSignal(), new StorageStatus(this, acquire, 20), continuationImpl);
    }

    public final Object findByChannelId(int i, kotlin.coroutines.Continuation<? super Channel> continuation) {
        // Unlike most lookups here, this query has no is_vod filter, so a VOD row with this id is
        // returned too.
        androidx.room.RoomSQLiteQuery acquire = B2.E.a(1, "SELECT * FROM channels WHERE channel_id = ? LIMIT 1");
        // Slot 1 receives i only through CollectionUtils.bindIntWithSignal, whose result takes the
        // place of the new CancellationSignal that other methods pass.
        return M2.A_2.J(this.database, CollectionUtils.bindIntWithSignal(acquire, 1, i), new StorageStatus(this, acquire, 15), continuation);
    }

    public final Object findByChannelIds(List list, kotlin.coroutines.Continuation<? super List<Channel>> continuationImpl) {
        StringBuilder sb = new StringBuilder();
        // The SQL is built on each call because the IN list needs one placeholder per id.
        sb.append("\n        SELECT * FROM channels\n        WHERE is_vod = 0\n          AND channel_id IN (");
        int size = list.size();
        PlaceholderUtil.appendPlaceholders(sb, size);
        sb.append(")");
        sb.append("\n");
        sb.append("        ORDER BY sort_rank ASC, channel_name COLLATE NOCASE, tvg_name COLLATE NOCASE");
        sb.append("\n");
        sb.append("    ");
        // size is both the number of placeholders appended and the bind-slot count given here, so
        // the two stay equal. Rows come back in sort_rank order rather than in the order of the
        // ids, and an id that appears twice yields its channel once.
        androidx.room.RoomSQLiteQuery acquire = B2.E.a(size, sb.toString());
        // Bind slots are 1-based: for ids [5, 9] the loop binds 5 to slot 1 and 9 to slot 2. Each
        // element must be an Integer, and a null element throws NullPointerException at intValue.
        int i = 1;
        for (Integer num : (List<Integer>) list) {
            acquire.bindLong(i, num.intValue());
            i++;
        }
        return M2.A_2.J(this.database, new CancellationSignal(), new StorageStatus(this, acquire, 13), continuationImpl);
    }

    /** Every live channel stored, which are those of the active source, in list order. */
    public final Object getAll(kotlin.coroutines.Continuation<? super List<Channel>> continuation) {
        androidx.room.RoomSQLiteQuery acquire = B2.E.a(1, "SELECT * FROM channels WHERE is_vod = ? ORDER BY sort_rank ASC, channel_name COLLATE NOCASE, tvg_name COLLATE NOCASE");
        // is_vod is bound to 0 here instead of being written into the SQL, which gives the same
        // result as the is_vod = 0 test in the other queries.
        acquire.bindLong(1, 0);
        return M2.A_2.J(this.database, new CancellationSignal(), new StorageStatus(this, acquire, 6), continuation);
    }

    /** The live channel with the given Xtream stream id, or null. */
    public final Object getByXuiId(String xuiId, kotlin.coroutines.Continuation<? super Channel> continuation) {
        // LIMIT 1 with no ORDER BY means that, if several live rows share an xui_id, SQLite picks
        // which one comes back.
        androidx.room.RoomSQLiteQuery acquire = B2.E.a(1, "SELECT * FROM channels WHERE is_vod = 0 AND xui_id = ? LIMIT 1");
        acquire.bindString(1, xuiId);
        return M2.A_2.J(this.database, new CancellationSignal(), new StorageStatus(this, acquire, 15), continuation);
    }

    /** The live channel with the given normalised name key, or null. */
    public final Object findByNormKey(String normKey, kotlin.coroutines.Continuation<? super Channel> continuation) {
        // Unlike getByXuiId, ties on norm_key are settled by the lowest sort_rank.
        androidx.room.RoomSQLiteQuery acquire = B2.E.a(1, "SELECT * FROM channels WHERE is_vod = 0 AND norm_key = ? ORDER BY sort_rank ASC LIMIT 1");
        acquire.bindString(1, normKey);
        return M2.A_2.J(this.database, new CancellationSignal(), new StorageStatus(this, acquire, 15), continuation);
    }

    /** The number of live channels filed under the provider group of this name. */
    public final Object countByGroupName(String groupName, kotlin.coroutines.Continuation<? super Integer> continuation) {
        // The INNER JOIN leaves out channels whose group_id has no group_title row. gt.name = ? is
        // an exact, case-sensitive match, unlike the LOWER comparison in findByNameOrTvgName.
        androidx.room.RoomSQLiteQuery acquire = B2.E.a(1, "SELECT COUNT(*) FROM channels c INNER JOIN group_title gt ON gt.id = c.group_id WHERE c.is_vod = 0 AND gt.name = ?");
        acquire.bindString(1, groupName);
        return M2.A_2.J(this.database, new CancellationSignal(), new StorageStatus(this, acquire, 8), continuation);
    }

    public final Object countLiveChannels(kotlin.coroutines.Continuation<? super Integer> continuation) {
        // The SQL has no placeholders, so the bind-slot count is 0.
        return M2.A_2.J(this.database, new CancellationSignal(), new StorageStatus(this, B2.E.a(0, "SELECT COUNT(*) FROM channels WHERE is_vod = 0"), 8), continuation);
    }

    /** countLiveChannels under the name the sync worker calls. */
    public final Object getChannelCount(kotlin.coroutines.Continuation<? super Integer> continuation) {
        return countLiveChannels(continuation);
    }

    public final Object getFavoriteChannels(kotlin.coroutines.Continuation<? super List<Channel>> continuation) {
        return M2.A_2.J(this.database, new CancellationSignal(), new StorageStatus(this, B2.E.a(0, "SELECT * FROM channels WHERE is_vod = 0 AND is_favorite = 1 ORDER BY sort_rank ASC, channel_name COLLATE NOCASE, tvg_name COLLATE NOCASE"), 6), continuation);
    }

    public final Object getFavoriteSources(kotlin.coroutines.Continuation<? super List<CategoryInfo>> continuation) {
        // Reads only three columns, into CategoryInfo rows, and has no is_vod test, so favorite
        // VOD rows are included as well.
        return M2.A_2.J(this.database, new CancellationSignal(), new StorageStatus(this, B2.E.a(0, "SELECT tvg_id, norm_key, url FROM channels WHERE is_favorite = 1"), 23), continuation);
    }

    public final Object getGroupNameById(int i, kotlin.coroutines.Continuation<? super String> continuation) {
        // Reads group_title directly, so it finds a group's name whether or not any channel uses
        // that group.
        androidx.room.RoomSQLiteQuery acquire = B2.E.a(1, "SELECT name FROM group_title WHERE id = ? LIMIT 1");
        return M2.A_2.J(this.database, CollectionUtils.bindIntWithSignal(acquire, 1, i), new StorageStatus(this, acquire, 1), continuation);
    }

    public final Object getVisibleGroupNames(kotlin.coroutines.Continuation<? super List<String>> continuation) {
        // DISTINCT with the INNER JOIN keeps each name that has at least one live channel, once; a
        // group with only VOD rows or no channels drops out. Names follow the provider's group
        // order, with id breaking ties.
        return M2.A_2.J(this.database, new CancellationSignal(), new StorageStatus(this, B2.E.a(0, "\n        SELECT DISTINCT gt.name FROM group_title gt\n        INNER JOIN channels c ON c.group_id = gt.id\n        WHERE c.is_vod = 0\n        ORDER BY gt.provider_order ASC, gt.id ASC\n    "), 22), continuation);
    }

    public final Object findByTvgId(String str, kotlin.coroutines.Continuation<? super Channel> continuation) {
        // As in getByXuiId, LIMIT 1 without ORDER BY leaves the choice among rows with duplicate
        // tvg_id values to SQLite.
        androidx.room.RoomSQLiteQuery acquire = B2.E.a(1, "SELECT * FROM channels WHERE is_vod = 0 AND tvg_id = ? LIMIT 1");
        acquire.bindString(1, str);
        return M2.A_2.J(this.database, new CancellationSignal(), new StorageStatus(this, acquire, 17), continuation);
    }

    public final Object findByUrl(String str, kotlin.coroutines.Continuation<? super Channel> continuationImpl) {
        // Same single-row rule as findByTvgId, keyed on an exact match of the url string.
        androidx.room.RoomSQLiteQuery acquire = B2.E.a(1, "SELECT * FROM channels WHERE is_vod = 0 AND url = ? LIMIT 1");
        acquire.bindString(1, str);
        return M2.A_2.J(this.database, new CancellationSignal(), new StorageStatus(this, acquire, 19), continuationImpl);
    }

    public final Object insertChannels(List list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // ChannelDaoCallable task 0 inserts the whole list inside one transaction, so a failure
        // part-way leaves none of the list written.
        return M2.A_2.K(this.database, new ChannelDaoCallable(this, 0, list), continuation);
    }

    /** The stored channels of one group, by its title, in their order. */
    public final Object getChannelsByGroupTitle(String groupTitle, kotlin.coroutines.Continuation<? super List<Channel>> continuation) {
        // Matches the group_title text column on channels itself rather than joining group_title.
        // It has no is_vod test, and it breaks sort_rank ties by channel_name only.
        androidx.room.RoomSQLiteQuery acquire = B2.E.a(1, "SELECT * FROM channels WHERE group_title = ? ORDER BY sort_rank ASC, channel_name COLLATE NOCASE");
        acquire.bindString(1, groupTitle);
        return M2.A_2.J(this.database, new CancellationSignal(), new StorageStatus(this, acquire, 6), continuation);
    }

    /** countLiveChannels under the name the channel count loader calls. */
    public final Object count(kotlin.coroutines.Continuation<? super Integer> continuation) {
        return countLiveChannels(continuation);
    }

    /** The number of favorite live channels, again each time the channels table changes. */
    public final kotlinx.coroutines.flow.Flow<Integer> observeFavoriteCount() {
        return M2.A_2.z(this.database, new String[]{"channels"}, new StorageStatus(this, B2.E.a(0, "SELECT COUNT(*) FROM channels WHERE is_vod = 0 AND is_favorite = 1"), 9));
    }

    public final kotlinx.coroutines.flow.Flow<Integer> observeLiveCount() {
        // Same counting SQL as countLiveChannels, but handed with the table list to M2.A_2.z
        // rather than run once.
        return M2.A_2.z(this.database, new String[]{"channels"}, new StorageStatus(this, B2.E.a(0, "SELECT COUNT(*) FROM channels WHERE is_vod = 0"), 9));
    }

    public final Object searchChannels(String str, String str2, int i, kotlin.coroutines.Continuation<? super List<ChannelSearchRow>> continuation) {
        // Six slots: str fills 1 and 2, str2 fills 3 to 5, and the row limit fills 6. Each term is
        // a case-insensitive substring match on channel_name or tvg_name, and the str2 branch
        // counts only when str2 is not empty. An empty str gives the pattern '%%', which matches
        // every live channel up to the limit, and % or _ inside a term act as LIKE wildcards. The
        // aliases match ChannelSearchRow's field names. Rows sort by group order, so channels with
        // no group come first, because their group columns are NULL.
        androidx.room.RoomSQLiteQuery acquire = B2.E.a(6, "\n        SELECT\n            c.channel_id AS channelId,\n            c.tvg_id AS tvgId,\n            c.tvg_name AS tvgName,\n            c.channel_name AS channelName,\n            c.tvg_logo AS tvgLogo,\n            c.url AS url,\n            c.group_id AS groupId,\n            gt.name AS groupName,\n            c.is_favorite AS isFavorite\n        FROM channels c\n        LEFT JOIN group_title gt ON gt.id = c.group_id\n        WHERE c.is_vod = 0\n          AND (\n            LOWER(COALESCE(c.channel_name,'')) LIKE '%' || LOWER(?) || '%'\n            OR LOWER(COALESCE(c.tvg_name,'')) LIKE '%' || LOWER(?) || '%'\n            OR (\n                ? != ''\n                AND (\n                    LOWER(COALESCE(c.channel_name,'')) LIKE '%' || LOWER(?) || '%'\n                    OR LOWER(COALESCE(c.tvg_name,'')) LIKE '%' || LOWER(?) || '%'\n                )\n            )\n          )\n        ORDER BY\n            gt.provider_order ASC,\n            gt.id ASC,\n            c.sort_rank ASC,\n            c.channel_name COLLATE NOCASE,\n            c.tvg_name COLLATE NOCASE\n        LIMIT ?\n    ");
        acquire.bindString(1, str);
        acquire.bindString(2, str);
        acquire.bindString(3, str2);
        acquire.bindString(4, str2);
        acquire.bindString(5, str2);
        // The limit i reaches slot 6 through bindIntWithSignal, whose result fills the signal
        // argument.
        return M2.A_2.J(this.database, CollectionUtils.bindIntWithSignal(acquire, 6, i), new StorageStatus(this, acquire, 25), continuation);
    }
}
