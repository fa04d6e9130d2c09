/*
 * Runs the query once per call through Room's DBUtil and reads the cursor in the branch that kind
 * selects. The finally block closes the cursor on every path, including a read that throws and an
 * unknown kind. Most branches build channels through readChannel, which looks up each column by
 * name with the small string, flag and integer helpers, so a query only needs to select the named
 * columns, in any order. Kinds 1, 8, 9, 22 and 23 read columns by position instead, so their
 * SELECT order matters.
 */
package app.live;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The ChannelDao reads: runs the query and turns its rows into the result kind picks. 1 gives a
 * group name or null, 6 and 13 lists of channels, 8 and 9 a count, 15, 17, 19 and 20 the first
 * channel or null, 22 a list of names, 23 the favourite key (tvg_id, norm_key, url) of each row and 25 search
 * rows. A one-shot read gives its query back to the pool when done; the query of the live count
 * (9) runs again on every change and stays.
 */
public final class StorageStatus implements Callable {
    public final ChannelDao dao;
    public final androidx.room.RoomSQLiteQuery query;
    /**
     * Picks the switch branch in call; a value that no case lists reaches the default and throws.
     */
    public final int kind;

    public StorageStatus(ChannelDao dao, androidx.room.RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // The false asks DBUtil not to copy the cursor into memory, and the null means the read
        // has no cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            switch (this.kind) {
                case 1:
                    // An empty result makes moveToFirst false, so it returns null, the same as a
                    // row whose first column is NULL.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
                case 6:
                case 13:
                    {
                        // The capacity comes from getCount. The loop starts before the first row,
                        // so moveToNext visits every row, and an empty result gives an empty list
                        // rather than null.
                        List<Channel> channels = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            channels.add(readChannel(cursor));
                        }
                        return channels;
                    }
                case 8:
                case 9:
                    // A query with no rows counts as 0, so callers always get an Integer.
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                case 15:
                case 17:
                case 19:
                case 20:
                    // Only the first row is read; any further rows are ignored.
                    return cursor.moveToFirst() ? readChannel(cursor) : null;
                case 22:
                    {
                        List<String> names = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // A NULL name stays in the list as a null entry, so the list has one
                            // entry per row.
                            names.add(cursor.isNull(0) ? null : cursor.getString(0));
                        }
                        return names;
                    }
                case 23:
                    {
                        List<CategoryInfo> rows = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Columns 0, 1 and 2 are read by position, so the query must select
                            // them in that order; a NULL column becomes null.
                            rows.add(new CategoryInfo(cursor.isNull(0) ? null : cursor.getString(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2)));
                        }
                        return rows;
                    }
                case 25:
                    {
                        List<ChannelSearchRow> rows = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // These names are the query's column aliases. getColumnIndexOrThrow
                            // throws when one is missing, and any nonzero isFavorite reads as
                            // true.
                            rows.add(new ChannelSearchRow(
                                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "channelId")),
                                    string(cursor, "tvgId"),
                                    string(cursor, "tvgName"),
                                    string(cursor, "channelName"),
                                    string(cursor, "tvgLogo"),
                                    string(cursor, "url"),
                                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "groupId")),
                                    string(cursor, "groupName"),
                                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite")) != 0));
                        }
                        return rows;
                    }
                default:
                    throw new IllegalArgumentException("No channel read for kind " + this.kind);
            }
        } finally {
            cursor.close();
            // Only kind 9 keeps its query after the read. Every other kind gives it back to the
            // pool once the cursor has closed.
            if (this.kind != 9) {
                this.query.release();
            }
        }
    }

    private static String string(Cursor cursor, String column) {
        // Maps a NULL column to null rather than asking the cursor for its string.
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static boolean flag(Cursor cursor, String column) {
        // Any nonzero stored value reads as true, for example 2 gives true and 0 gives false.
        return cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, column)) != 0;
    }

    private static int integer(Cursor cursor, String column) {
        return cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, column));
    }

    /** One row of the channels table, read by column name. */
    public static Channel readChannel(Cursor cursor) {
        // The cursor is read where the caller left it and is not moved. Every one of the 24 named
        // columns must be in the result, or getColumnIndexOrThrow throws.
        Channel channel = new Channel();
        channel.id = integer(cursor, "channel_id");
        channel.slug = string(cursor, "slug");
        channel.tvgId = string(cursor, "tvg_id");
        channel.tvgName = string(cursor, "tvg_name");
        channel.name = string(cursor, "channel_name");
        channel.logo = string(cursor, "tvg_logo");
        channel.url = string(cursor, "url");
        channel.groupId = integer(cursor, "group_id");
        channel.groupTitle = string(cursor, "group_title");
        channel.number = integer(cursor, "channel_number");
        channel.xuiId = string(cursor, "xui_id");
        // The norm_key column is stored in normalizedName.
        channel.normalizedName = string(cursor, "norm_key");
        channel.sortRank = integer(cursor, "sort_rank");
        channel.isFavorite = flag(cursor, "is_favorite");
        channel.hidden = flag(cursor, "is_hidden");
        channel.isVod = flag(cursor, "is_vod");
        channel.isSeriesFlag = flag(cursor, "is_series");
        channel.year = string(cursor, "year");
        channel.rating = string(cursor, "rating");
        channel.quality = string(cursor, "quality");
        channel.hasCatchup = flag(cursor, "has_catchup");
        channel.catchupDays = integer(cursor, "catchup_days");
        channel.catchupType = string(cursor, "catchup_type");
        channel.catchupSource = string(cursor, "catchup_source");
        return channel;
    }
}
