/*
 * Runs a prepared SQL query against the database held by a PlaybackProgressDao and turns the
 * resulting rows into PlaybackProgress objects. The variant number chosen at construction picks
 * the branch in call(): variant 4 returns the first row as one object or null, while 0 to 3, 5 and
 * any other value return an ArrayList holding every row. Each branch opens a cursor, resolves the
 * fourteen columns by name and reads the rows. It then closes the cursor and releases the query in
 * a finally block before returning. The caller supplies both the query and the variant, so which
 * rows come back depends on the query alone.
 */
package app.live;

import android.database.Cursor;

import columns.ColumnLookup;
import persistence.Database;
import persistence.SqlQuery;
import queries.QueryHelper;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable type, so call() returns Object; callers must cast the result to an
 * ArrayList or to a single PlaybackProgress according to the variant they passed.
 */
public class ProgramQueryCallable implements Callable {
    /**
     * Read only by the switch in call(): 4 selects the single-row branch, and every other value,
     * listed or not, selects a list branch.
     */
    public final int variant;
    /**
     * Only its database field is used, as the target of every query this callable runs.
     */
    public final PlaybackProgressDao dao;
    /**
     * Executed by call() and released in the finally block of whichever branch runs, so this
     * callable takes over the query's lifetime once constructed.
     */
    public final SqlQuery query;

    /**
     * The variant comes last in the argument list although it is the first field declared.
     */
    public ProgramQueryCallable(PlaybackProgressDao dao, SqlQuery query, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Each branch carries its own full copy of the row mapping, so a column added to
        // PlaybackProgress has to be read in all seven blocks, the default included, to keep their
        // results alike.
        switch (this.variant) {
            // Variant 0 gathers every row the query yields into a list, in the cursor's order.
            case 0:
                {
                    // Taken from the DAO each time call() runs, not at construction.
                    Database database = dao.database;
                    SqlQuery query = this.query;
                    // The cursor is opened before the try, so an exception thrown while opening
                    // leaves before the try and its finally are entered; the finally only deals
                    // with a cursor that was returned.
                    Cursor cursor = QueryHelper.query(database, query);
                    ArrayList list;
                    try {
                        // Positions are resolved by name once before the loop, so each row is read
                        // by index and the mapping does not depend on the order in which the query
                        // selects its columns.
                        int idColumn = ColumnLookup.columnIndex(cursor, "id");
                        int sourceKeyColumn = ColumnLookup.columnIndex(cursor, "source_key");
                        int contentTypeColumn = ColumnLookup.columnIndex(cursor, "content_type");
                        int contentIdColumn = ColumnLookup.columnIndex(cursor, "content_id");
                        int seriesIdColumn = ColumnLookup.columnIndex(cursor, "series_id");
                        int seasonNumberColumn = ColumnLookup.columnIndex(cursor, "season_number");
                        int episodeNumberColumn = ColumnLookup.columnIndex(cursor, "episode_number");
                        int titleColumn = ColumnLookup.columnIndex(cursor, "title");
                        int coverColumn = ColumnLookup.columnIndex(cursor, "cover");
                        int containerExtensionColumn = ColumnLookup.columnIndex(cursor, "container_extension");
                        int positionMsColumn = ColumnLookup.columnIndex(cursor, "position_ms");
                        int durationMsColumn = ColumnLookup.columnIndex(cursor, "duration_ms");
                        int lastPlayedMsColumn = ColumnLookup.columnIndex(cursor, "last_played_ms");
                        int isCompletedColumn = ColumnLookup.columnIndex(cursor, "is_completed");
                        // Presized to the cursor's row count; an empty result yields an empty
                        // list, never null.
                        list = new ArrayList<>(cursor.getCount());
                        // A newly opened cursor sits before its first row, so the first moveToNext
                        // lands on row one, and the loop ends when it moves past the last row.
                        while (cursor.moveToNext()) {
                            // id, source_key, content_type and content_id are read with no null
                            // check, unlike the six nullable columns below.
                            int id = cursor.getInt(idColumn);
                            String sourceKey = cursor.getString(sourceKeyColumn);
                            String contentType = cursor.getString(contentTypeColumn);
                            int contentId = cursor.getInt(contentIdColumn);
                            // Tested with isNull before reading and then boxed, so SQL NULL
                            // becomes a Java null rather than going through getInt.
                            Integer seriesId = cursor.isNull(seriesIdColumn) ? null
                                    : Integer.valueOf(cursor.getInt(seriesIdColumn));
                            Integer seasonNumber = cursor.isNull(seasonNumberColumn) ? null
                                    : Integer.valueOf(cursor.getInt(seasonNumberColumn));
                            Integer episodeNumber = cursor.isNull(episodeNumberColumn) ? null
                                    : Integer.valueOf(cursor.getInt(episodeNumberColumn));
                            // The same isNull guard maps a NULL title or cover to null before
                            // getString is called.
                            String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                            String cover = cursor.isNull(coverColumn) ? null : cursor.getString(coverColumn);
                            String containerExtension = cursor.isNull(containerExtensionColumn) ? null
                                    : cursor.getString(containerExtensionColumn);
                            // The three millisecond columns and the completion flag are read
                            // without a null check.
                            long positionMs = cursor.getLong(positionMsColumn);
                            long durationMs = cursor.getLong(durationMsColumn);
                            long lastPlayedMs = cursor.getLong(lastPlayedMsColumn);
                            // Stored as an integer: any non-zero value counts as completed, so 1
                            // and 2 both give true and only 0 gives false.
                            boolean isCompleted = cursor.getInt(isCompletedColumn) != 0;
                            // The fourteen-argument constructor applies no defaults mask, so the
                            // id is kept exactly as read.
                            list.add(new PlaybackProgress(id, sourceKey, contentType, contentId, seriesId,
                                    seasonNumber, episodeNumber, title, cover, containerExtension, positionMs,
                                    durationMs, lastPlayedMs, isCompleted));
                        }
                    } finally {
                        // Runs on normal exit and when a read above throws, closing the cursor
                        // first and then releasing the query.
                        cursor.close();
                        query.release();
                    }
                    // Reached only when the try completes, after cleanup; the raw list holds
                    // PlaybackProgress elements.
                    return list;
                }
            // Variant 1 runs the same list mapping as variant 0; any difference in the rows comes
            // only from the SqlQuery the caller paired with it.
            case 1:
                {
                    Database database = dao.database;
                    SqlQuery query = this.query;
                    // This cursor stays inside the branch and is closed before call() returns; it
                    // is never handed to the caller.
                    Cursor cursor = QueryHelper.query(database, query);
                    ArrayList list;
                    try {
                        // Renaming a table column means editing these string literals in every
                        // branch, since columns are found by name.
                        int idColumn = ColumnLookup.columnIndex(cursor, "id");
                        int sourceKeyColumn = ColumnLookup.columnIndex(cursor, "source_key");
                        int contentTypeColumn = ColumnLookup.columnIndex(cursor, "content_type");
                        int contentIdColumn = ColumnLookup.columnIndex(cursor, "content_id");
                        int seriesIdColumn = ColumnLookup.columnIndex(cursor, "series_id");
                        int seasonNumberColumn = ColumnLookup.columnIndex(cursor, "season_number");
                        int episodeNumberColumn = ColumnLookup.columnIndex(cursor, "episode_number");
                        int titleColumn = ColumnLookup.columnIndex(cursor, "title");
                        int coverColumn = ColumnLookup.columnIndex(cursor, "cover");
                        int containerExtensionColumn = ColumnLookup.columnIndex(cursor, "container_extension");
                        int positionMsColumn = ColumnLookup.columnIndex(cursor, "position_ms");
                        int durationMsColumn = ColumnLookup.columnIndex(cursor, "duration_ms");
                        int lastPlayedMsColumn = ColumnLookup.columnIndex(cursor, "last_played_ms");
                        int isCompletedColumn = ColumnLookup.columnIndex(cursor, "is_completed");
                        // The count only sets the list's starting capacity; ArrayList grows if
                        // more rows are added, so the value affects allocation, not the result.
                        list = new ArrayList<>(cursor.getCount());
                        // Rows are appended in cursor order, so any sorting is left to the query.
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idColumn);
                            String sourceKey = cursor.getString(sourceKeyColumn);
                            String contentType = cursor.getString(contentTypeColumn);
                            int contentId = cursor.getInt(contentIdColumn);
                            // Example: a row with series_id 12 and a NULL season_number yields
                            // seriesId 12 and seasonNumber null.
                            Integer seriesId = cursor.isNull(seriesIdColumn) ? null
                                    : Integer.valueOf(cursor.getInt(seriesIdColumn));
                            Integer seasonNumber = cursor.isNull(seasonNumberColumn) ? null
                                    : Integer.valueOf(cursor.getInt(seasonNumberColumn));
                            Integer episodeNumber = cursor.isNull(episodeNumberColumn) ? null
                                    : Integer.valueOf(cursor.getInt(episodeNumberColumn));
                            // A NULL title, cover or container extension reaches PlaybackProgress
                            // as null, which its equals and hashCode both accept.
                            String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                            String cover = cursor.isNull(coverColumn) ? null : cursor.getString(coverColumn);
                            String containerExtension = cursor.isNull(containerExtensionColumn) ? null
                                    : cursor.getString(containerExtensionColumn);
                            long positionMs = cursor.getLong(positionMsColumn);
                            long durationMs = cursor.getLong(durationMsColumn);
                            long lastPlayedMs = cursor.getLong(lastPlayedMsColumn);
                            boolean isCompleted = cursor.getInt(isCompletedColumn) != 0;
                            list.add(new PlaybackProgress(id, sourceKey, contentType, contentId, seriesId,
                                    seasonNumber, episodeNumber, title, cover, containerExtension, positionMs,
                                    durationMs, lastPlayedMs, isCompleted));
                        }
                    } finally {
                        // If a getter above throws, the cursor is still closed and the query
                        // released, and the exception then leaves call() with no list returned.
                        cursor.close();
                        query.release();
                    }
                    // The list from this branch has one element per cursor row, zero or more.
                    return list;
                }
            // Variant 2 is another full-list branch, mapping rows exactly as variants 0 and 1 do.
            case 2:
                {
                    Database database = dao.database;
                    SqlQuery query = this.query;
                    // Opened on the database read from the DAO just above.
                    Cursor cursor = QueryHelper.query(database, query);
                    ArrayList list;
                    try {
                        // Column indexes are local to this call; each call resolves them again
                        // against its new cursor.
                        int idColumn = ColumnLookup.columnIndex(cursor, "id");
                        int sourceKeyColumn = ColumnLookup.columnIndex(cursor, "source_key");
                        int contentTypeColumn = ColumnLookup.columnIndex(cursor, "content_type");
                        int contentIdColumn = ColumnLookup.columnIndex(cursor, "content_id");
                        int seriesIdColumn = ColumnLookup.columnIndex(cursor, "series_id");
                        int seasonNumberColumn = ColumnLookup.columnIndex(cursor, "season_number");
                        int episodeNumberColumn = ColumnLookup.columnIndex(cursor, "episode_number");
                        int titleColumn = ColumnLookup.columnIndex(cursor, "title");
                        int coverColumn = ColumnLookup.columnIndex(cursor, "cover");
                        int containerExtensionColumn = ColumnLookup.columnIndex(cursor, "container_extension");
                        int positionMsColumn = ColumnLookup.columnIndex(cursor, "position_ms");
                        int durationMsColumn = ColumnLookup.columnIndex(cursor, "duration_ms");
                        int lastPlayedMsColumn = ColumnLookup.columnIndex(cursor, "last_played_ms");
                        int isCompletedColumn = ColumnLookup.columnIndex(cursor, "is_completed");
                        // With zero rows the list is created with capacity 0 and returned empty.
                        list = new ArrayList<>(cursor.getCount());
                        // Each pass builds a new PlaybackProgress from the current row, so the
                        // list never shares instances between rows.
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idColumn);
                            String sourceKey = cursor.getString(sourceKeyColumn);
                            String contentType = cursor.getString(contentTypeColumn);
                            int contentId = cursor.getInt(contentIdColumn);
                            Integer seriesId = cursor.isNull(seriesIdColumn) ? null
                                    : Integer.valueOf(cursor.getInt(seriesIdColumn));
                            Integer seasonNumber = cursor.isNull(seasonNumberColumn) ? null
                                    : Integer.valueOf(cursor.getInt(seasonNumberColumn));
                            Integer episodeNumber = cursor.isNull(episodeNumberColumn) ? null
                                    : Integer.valueOf(cursor.getInt(episodeNumberColumn));
                            // Text columns use the same isNull guard as in variant 0, so a NULL
                            // text column never reaches getString.
                            String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                            String cover = cursor.isNull(coverColumn) ? null : cursor.getString(coverColumn);
                            String containerExtension = cursor.isNull(containerExtensionColumn) ? null
                                    : cursor.getString(containerExtensionColumn);
                            long positionMs = cursor.getLong(positionMsColumn);
                            long durationMs = cursor.getLong(durationMsColumn);
                            long lastPlayedMs = cursor.getLong(lastPlayedMsColumn);
                            boolean isCompleted = cursor.getInt(isCompletedColumn) != 0;
                            list.add(new PlaybackProgress(id, sourceKey, contentType, contentId, seriesId,
                                    seasonNumber, episodeNumber, title, cover, containerExtension, positionMs,
                                    durationMs, lastPlayedMs, isCompleted));
                        }
                    } finally {
                        // Same cleanup order as the other branches: close the cursor, then release
                        // the query.
                        cursor.close();
                        query.release();
                    }
                    // Returned only after both cleanup steps have run.
                    return list;
                }
            // Variant 3 also returns every row as a list with the same mapping.
            case 3:
                {
                    Database database = dao.database;
                    SqlQuery query = this.query;
                    // Each call opens a new cursor; no cursor is kept between calls.
                    Cursor cursor = QueryHelper.query(database, query);
                    ArrayList list;
                    try {
                        int idColumn = ColumnLookup.columnIndex(cursor, "id");
                        int sourceKeyColumn = ColumnLookup.columnIndex(cursor, "source_key");
                        int contentTypeColumn = ColumnLookup.columnIndex(cursor, "content_type");
                        int contentIdColumn = ColumnLookup.columnIndex(cursor, "content_id");
                        int seriesIdColumn = ColumnLookup.columnIndex(cursor, "series_id");
                        int seasonNumberColumn = ColumnLookup.columnIndex(cursor, "season_number");
                        int episodeNumberColumn = ColumnLookup.columnIndex(cursor, "episode_number");
                        int titleColumn = ColumnLookup.columnIndex(cursor, "title");
                        int coverColumn = ColumnLookup.columnIndex(cursor, "cover");
                        int containerExtensionColumn = ColumnLookup.columnIndex(cursor, "container_extension");
                        int positionMsColumn = ColumnLookup.columnIndex(cursor, "position_ms");
                        int durationMsColumn = ColumnLookup.columnIndex(cursor, "duration_ms");
                        int lastPlayedMsColumn = ColumnLookup.columnIndex(cursor, "last_played_ms");
                        int isCompletedColumn = ColumnLookup.columnIndex(cursor, "is_completed");
                        list = new ArrayList<>(cursor.getCount());
                        // The loop exits when moveToNext returns false, whether the cursor was
                        // empty or fully read.
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idColumn);
                            String sourceKey = cursor.getString(sourceKeyColumn);
                            String contentType = cursor.getString(contentTypeColumn);
                            int contentId = cursor.getInt(contentIdColumn);
                            Integer seriesId = cursor.isNull(seriesIdColumn) ? null
                                    : Integer.valueOf(cursor.getInt(seriesIdColumn));
                            Integer seasonNumber = cursor.isNull(seasonNumberColumn) ? null
                                    : Integer.valueOf(cursor.getInt(seasonNumberColumn));
                            Integer episodeNumber = cursor.isNull(episodeNumberColumn) ? null
                                    : Integer.valueOf(cursor.getInt(episodeNumberColumn));
                            // A row with a NULL cover and a non-NULL title gives a
                            // PlaybackProgress whose cover is null and whose title is set.
                            String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                            String cover = cursor.isNull(coverColumn) ? null : cursor.getString(coverColumn);
                            String containerExtension = cursor.isNull(containerExtensionColumn) ? null
                                    : cursor.getString(containerExtensionColumn);
                            long positionMs = cursor.getLong(positionMsColumn);
                            long durationMs = cursor.getLong(durationMsColumn);
                            long lastPlayedMs = cursor.getLong(lastPlayedMsColumn);
                            boolean isCompleted = cursor.getInt(isCompletedColumn) != 0;
                            list.add(new PlaybackProgress(id, sourceKey, contentType, contentId, seriesId,
                                    seasonNumber, episodeNumber, title, cover, containerExtension, positionMs,
                                    durationMs, lastPlayedMs, isCompleted));
                        }
                    } finally {
                        // Because release sits in the finally block, the query is released even
                        // when the mapping fails partway.
                        cursor.close();
                        query.release();
                    }
                    // An empty cursor gives an empty list here too, never null.
                    return list;
                }
            // Variant 4 is the only branch that yields a single PlaybackProgress or null instead
            // of a list, so callers passing 4 must cast to PlaybackProgress.
            case 4:
                {
                    Database database = dao.database;
                    SqlQuery query = this.query;
                    // Opened the same way as in the list branches; only what is done with the rows
                    // differs.
                    Cursor cursor = QueryHelper.query(database, query);
                    // Declared outside the try so it can be returned once the finally block has
                    // run.
                    PlaybackProgress result;
                    try {
                        int idColumn = ColumnLookup.columnIndex(cursor, "id");
                        int sourceKeyColumn = ColumnLookup.columnIndex(cursor, "source_key");
                        int contentTypeColumn = ColumnLookup.columnIndex(cursor, "content_type");
                        int contentIdColumn = ColumnLookup.columnIndex(cursor, "content_id");
                        int seriesIdColumn = ColumnLookup.columnIndex(cursor, "series_id");
                        int seasonNumberColumn = ColumnLookup.columnIndex(cursor, "season_number");
                        int episodeNumberColumn = ColumnLookup.columnIndex(cursor, "episode_number");
                        int titleColumn = ColumnLookup.columnIndex(cursor, "title");
                        int coverColumn = ColumnLookup.columnIndex(cursor, "cover");
                        int containerExtensionColumn = ColumnLookup.columnIndex(cursor, "container_extension");
                        int positionMsColumn = ColumnLookup.columnIndex(cursor, "position_ms");
                        int durationMsColumn = ColumnLookup.columnIndex(cursor, "duration_ms");
                        int lastPlayedMsColumn = ColumnLookup.columnIndex(cursor, "last_played_ms");
                        int isCompletedColumn = ColumnLookup.columnIndex(cursor, "is_completed");
                        // Set before the cursor is positioned, so a cursor with no rows needs no
                        // separate branch to produce the null result.
                        result = null;
                        // Only the first row is read; no row yields null.
                        if (cursor.moveToFirst()) {
                            // Reads the row moveToFirst selected; with three matching rows the
                            // second and third are never read, so the query's result order decides
                            // which one is returned.
                            int id = cursor.getInt(idColumn);
                            String sourceKey = cursor.getString(sourceKeyColumn);
                            String contentType = cursor.getString(contentTypeColumn);
                            int contentId = cursor.getInt(contentIdColumn);
                            // Series, season and episode fields stay null when their column is
                            // NULL, just as in the list branches.
                            Integer seriesId = cursor.isNull(seriesIdColumn) ? null
                                    : Integer.valueOf(cursor.getInt(seriesIdColumn));
                            Integer seasonNumber = cursor.isNull(seasonNumberColumn) ? null
                                    : Integer.valueOf(cursor.getInt(seasonNumberColumn));
                            Integer episodeNumber = cursor.isNull(episodeNumberColumn) ? null
                                    : Integer.valueOf(cursor.getInt(episodeNumberColumn));
                            String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                            String cover = cursor.isNull(coverColumn) ? null : cursor.getString(coverColumn);
                            String containerExtension = cursor.isNull(containerExtensionColumn) ? null
                                    : cursor.getString(containerExtensionColumn);
                            long positionMs = cursor.getLong(positionMsColumn);
                            long durationMs = cursor.getLong(durationMsColumn);
                            long lastPlayedMs = cursor.getLong(lastPlayedMsColumn);
                            boolean isCompleted = cursor.getInt(isCompletedColumn) != 0;
                            // Assigned only inside the if, leaving null when moveToFirst found no
                            // row.
                            result = new PlaybackProgress(id, sourceKey, contentType, contentId, seriesId,
                                    seasonNumber, episodeNumber, title, cover, containerExtension, positionMs,
                                    durationMs, lastPlayedMs, isCompleted);
                        }
                    } finally {
                        // Cleanup matches the list branches: the cursor is closed, then the query
                        // released, also on failure.
                        cursor.close();
                        query.release();
                    }
                    // Callers of variant 4 must allow for a null result.
                    return result;
                }
            // Variant 5 returns all rows as a list, with the same mapping as variants 0 to 3.
            case 5:
                {
                    Database database = dao.database;
                    SqlQuery query = this.query;
                    // The query runs on the DAO's database, and the resulting cursor is read
                    // forward, once.
                    Cursor cursor = QueryHelper.query(database, query);
                    ArrayList list;
                    try {
                        int idColumn = ColumnLookup.columnIndex(cursor, "id");
                        int sourceKeyColumn = ColumnLookup.columnIndex(cursor, "source_key");
                        int contentTypeColumn = ColumnLookup.columnIndex(cursor, "content_type");
                        int contentIdColumn = ColumnLookup.columnIndex(cursor, "content_id");
                        int seriesIdColumn = ColumnLookup.columnIndex(cursor, "series_id");
                        int seasonNumberColumn = ColumnLookup.columnIndex(cursor, "season_number");
                        int episodeNumberColumn = ColumnLookup.columnIndex(cursor, "episode_number");
                        int titleColumn = ColumnLookup.columnIndex(cursor, "title");
                        int coverColumn = ColumnLookup.columnIndex(cursor, "cover");
                        int containerExtensionColumn = ColumnLookup.columnIndex(cursor, "container_extension");
                        int positionMsColumn = ColumnLookup.columnIndex(cursor, "position_ms");
                        int durationMsColumn = ColumnLookup.columnIndex(cursor, "duration_ms");
                        int lastPlayedMsColumn = ColumnLookup.columnIndex(cursor, "last_played_ms");
                        int isCompletedColumn = ColumnLookup.columnIndex(cursor, "is_completed");
                        // Initial capacity only; the loop decides how many entries the list holds.
                        list = new ArrayList<>(cursor.getCount());
                        // Stops after the last row; an empty cursor skips the body entirely.
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idColumn);
                            String sourceKey = cursor.getString(sourceKeyColumn);
                            String contentType = cursor.getString(contentTypeColumn);
                            int contentId = cursor.getInt(contentIdColumn);
                            Integer seriesId = cursor.isNull(seriesIdColumn) ? null
                                    : Integer.valueOf(cursor.getInt(seriesIdColumn));
                            Integer seasonNumber = cursor.isNull(seasonNumberColumn) ? null
                                    : Integer.valueOf(cursor.getInt(seasonNumberColumn));
                            Integer episodeNumber = cursor.isNull(episodeNumberColumn) ? null
                                    : Integer.valueOf(cursor.getInt(episodeNumberColumn));
                            // A NULL title, cover or extension maps to null here, as in every list
                            // branch.
                            String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                            String cover = cursor.isNull(coverColumn) ? null : cursor.getString(coverColumn);
                            String containerExtension = cursor.isNull(containerExtensionColumn) ? null
                                    : cursor.getString(containerExtensionColumn);
                            long positionMs = cursor.getLong(positionMsColumn);
                            long durationMs = cursor.getLong(durationMsColumn);
                            long lastPlayedMs = cursor.getLong(lastPlayedMsColumn);
                            boolean isCompleted = cursor.getInt(isCompletedColumn) != 0;
                            list.add(new PlaybackProgress(id, sourceKey, contentType, contentId, seriesId,
                                    seasonNumber, episodeNumber, title, cover, containerExtension, positionMs,
                                    durationMs, lastPlayedMs, isCompleted));
                        }
                    } finally {
                        // Closes and releases in the same order as every other branch.
                        cursor.close();
                        query.release();
                    }
                    // The returned list may be empty but is never null.
                    return list;
                }
            // Any variant outside 0 to 5, negative values included, lands here and gets the list
            // behaviour, so an unknown variant returns every row instead of failing.
            default:
                {
                    Database database = dao.database;
                    SqlQuery query = this.query;
                    // Same open-then-try order: the finally below covers only a cursor that was
                    // returned.
                    Cursor cursor = QueryHelper.query(database, query);
                    ArrayList list;
                    try {
                        int idColumn = ColumnLookup.columnIndex(cursor, "id");
                        int sourceKeyColumn = ColumnLookup.columnIndex(cursor, "source_key");
                        int contentTypeColumn = ColumnLookup.columnIndex(cursor, "content_type");
                        int contentIdColumn = ColumnLookup.columnIndex(cursor, "content_id");
                        int seriesIdColumn = ColumnLookup.columnIndex(cursor, "series_id");
                        int seasonNumberColumn = ColumnLookup.columnIndex(cursor, "season_number");
                        int episodeNumberColumn = ColumnLookup.columnIndex(cursor, "episode_number");
                        int titleColumn = ColumnLookup.columnIndex(cursor, "title");
                        int coverColumn = ColumnLookup.columnIndex(cursor, "cover");
                        int containerExtensionColumn = ColumnLookup.columnIndex(cursor, "container_extension");
                        int positionMsColumn = ColumnLookup.columnIndex(cursor, "position_ms");
                        int durationMsColumn = ColumnLookup.columnIndex(cursor, "duration_ms");
                        int lastPlayedMsColumn = ColumnLookup.columnIndex(cursor, "last_played_ms");
                        int isCompletedColumn = ColumnLookup.columnIndex(cursor, "is_completed");
                        // Capacity equals the row count, so a typical read fills the list without
                        // resizing.
                        list = new ArrayList<>(cursor.getCount());
                        // Each row yields exactly one PlaybackProgress, appended at the end.
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idColumn);
                            String sourceKey = cursor.getString(sourceKeyColumn);
                            String contentType = cursor.getString(contentTypeColumn);
                            int contentId = cursor.getInt(contentIdColumn);
                            Integer seriesId = cursor.isNull(seriesIdColumn) ? null
                                    : Integer.valueOf(cursor.getInt(seriesIdColumn));
                            Integer seasonNumber = cursor.isNull(seasonNumberColumn) ? null
                                    : Integer.valueOf(cursor.getInt(seasonNumberColumn));
                            Integer episodeNumber = cursor.isNull(episodeNumberColumn) ? null
                                    : Integer.valueOf(cursor.getInt(episodeNumberColumn));
                            String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                            String cover = cursor.isNull(coverColumn) ? null : cursor.getString(coverColumn);
                            String containerExtension = cursor.isNull(containerExtensionColumn) ? null
                                    : cursor.getString(containerExtensionColumn);
                            long positionMs = cursor.getLong(positionMsColumn);
                            long durationMs = cursor.getLong(durationMsColumn);
                            long lastPlayedMs = cursor.getLong(lastPlayedMsColumn);
                            // is_completed is turned into a boolean by comparing it with 0.
                            boolean isCompleted = cursor.getInt(isCompletedColumn) != 0;
                            list.add(new PlaybackProgress(id, sourceKey, contentType, contentId, seriesId,
                                    seasonNumber, episodeNumber, title, cover, containerExtension, positionMs,
                                    durationMs, lastPlayedMs, isCompleted));
                        }
                    } finally {
                        // Cleanup runs whether the loop completed or threw.
                        cursor.close();
                        query.release();
                    }
                    // Every branch ends in a return, so call() needs no statement after the
                    // switch.
                    return list;
                }
        }
    }
}
