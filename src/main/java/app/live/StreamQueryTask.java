/*
 * Runs one prepared SQL statement against the database held by a VodItemDao and turns the
 * resulting cursor into a Java value. An integer kind, fixed at construction, chooses both the
 * query path and the shape of the result. Kinds 0 to 7 map rows into VodItem objects, either as a
 * list or as a single item. Kind 9 builds OnDemandIndexEntry objects from positional columns, and
 * kinds 8, 10 and the default branch return one integer from the first column of the first row.
 * Every branch closes its cursor before returning; kinds 0 to 10 also release the statement in the
 * same finally block, while kind 11 leaves that to finalize().
 */
package app.live;

import android.database.Cursor;

import dbutil.SluiceUtils;
import app.channels2.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable type, so call() returns Object and the caller must cast according to
 * the kind it passed in. The three fields are final and only read after construction, so the task
 * carries no state that changes between calls.
 */
public final class StreamQueryTask implements Callable {
    // Selects which query and row mapping this task runs.
    public final int queryKind;
    /**
     * Prepared statement executed by call(); it is released in call's finally block for kinds 0 to
     * 10 and in finalize() for kind 11.
     */
    public final db.SqlStatement sqlQuery;
    /**
     * Only its database field is used, read at the start of call() and of each private helper.
     */
    public final VodItemDao dao;

    /**
     * Parameters arrive as dao, statement, kind, which is a different order from the field
     * declarations. The kind is not range-checked here, so any value outside 0 to 10 reaches the
     * default single-integer branch of call().
     */
    public StreamQueryTask(VodItemDao vodItemDao, db.SqlStatement sqlStatement, int queryKind) {
        this.queryKind = queryKind;
        this.dao = vodItemDao;
        this.sqlQuery = sqlStatement;
    }

    /**
     * Kind 11 releases the statement here because its call() branch only closes the cursor; that
     * kind returns without calling super.finalize(), while every other kind only defers to the
     * superclass.
     */
    @Override
    public void finalize() throws Throwable {
        // Finalization runs at a time chosen by the garbage collector, so nothing here can be
        // relied on to happen at a particular moment after the task is dropped.
        switch (this.queryKind) {
            case 11:
                // The observable count query keeps its statement until the task is collected.
                this.sqlQuery.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Dispatches on queryKind. Casts expected by callers: a List of VodItem for kinds 0 to 4, 6
     * and 7; a VodItem or null for 5; an Integer or null for 8; a List of OnDemandIndexEntry for
     * 9; and an Integer for 10 and the default branch.
     */
    @Override
    public final Object call() {
        // The locals hold the same statement that each finally block later releases, so the query
        // that was run and the statement that is released always match.
        db.SqlStatement sqlStatement = this.sqlQuery;
        db.Database database = this.dao.database;
        switch (this.queryKind) {
            // Kinds 0 to 4 share identical mapping code; which rows they return depends only on
            // the SQL inside the statement passed to the constructor.
            case 0: {
                // The cursor is opened before the try, so if runRawQuery itself throws, neither
                // the close nor the release in this branch's finally block runs.
                Cursor runRawQuery = SluiceUtils.runRawQuery(database, sqlStatement);
                try {
                    // Column positions are looked up by name once, before the loop, so each row
                    // read below uses a plain index instead of a name search.
                    int idColumn = CursorUtil.getColumnIndex(runRawQuery, "id");
                    int streamIdColumn = CursorUtil.getColumnIndex(runRawQuery, "stream_id");
                    int groupIdColumn = CursorUtil.getColumnIndex(runRawQuery, "group_id");
                    int nameColumn = CursorUtil.getColumnIndex(runRawQuery, "name");
                    int streamIconColumn = CursorUtil.getColumnIndex(runRawQuery, "stream_icon");
                    int categoryIdColumn = CursorUtil.getColumnIndex(runRawQuery, "category_id");
                    int categoryNameColumn = CursorUtil.getColumnIndex(runRawQuery, "category_name");
                    int containerExtensionColumn = CursorUtil.getColumnIndex(runRawQuery, "container_extension");
                    int ratingColumn = CursorUtil.getColumnIndex(runRawQuery, "rating");
                    int yearColumn = CursorUtil.getColumnIndex(runRawQuery, "year");
                    int durationColumn = CursorUtil.getColumnIndex(runRawQuery, "duration");
                    int descriptionColumn = CursorUtil.getColumnIndex(runRawQuery, "description");
                    int addedColumn = CursorUtil.getColumnIndex(runRawQuery, "added");
                    int isAdultColumn = CursorUtil.getColumnIndex(runRawQuery, "is_adult");
                    int tmdbIdColumn = CursorUtil.getColumnIndex(runRawQuery, "tmdb_id");
                    // The lookups cover all eighteen columns that the VodItem constructor
                    // receives. Adding a column means adding a lookup here, a read in the loop and
                    // an argument in the constructor call below.
                    int sourceUrlColumn = CursorUtil.getColumnIndex(runRawQuery, "source_url");
                    int sourceTypeColumn = CursorUtil.getColumnIndex(runRawQuery, "source_type");
                    int externalKeyColumn = CursorUtil.getColumnIndex(runRawQuery, "external_key");
                    // Sized to the row count up front; an empty result gives an empty list, never
                    // null.
                    ArrayList arrayList = new ArrayList(runRawQuery.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0 and the loop ends after the last row.
                    while (runRawQuery.moveToNext()) {
                        // id, stream_id and group_id are read as int with no null check.
                        int id = runRawQuery.getInt(idColumn);
                        int streamId = runRawQuery.getInt(streamIdColumn);
                        int groupId = runRawQuery.getInt(groupIdColumn);
                        // name is read with getString and no isNull check, unlike the optional
                        // text columns that follow.
                        String name = runRawQuery.getString(nameColumn);
                        // Each optional text column is tested with isNull first, so a SQL NULL
                        // becomes a Java null instead of going through getString.
                        String streamIcon = runRawQuery.isNull(streamIconColumn) ? null : runRawQuery.getString(streamIconColumn);
                        String categoryId = runRawQuery.isNull(categoryIdColumn) ? null : runRawQuery.getString(categoryIdColumn);
                        String categoryName = runRawQuery.isNull(categoryNameColumn) ? null : runRawQuery.getString(categoryNameColumn);
                        String containerExtension = runRawQuery.isNull(containerExtensionColumn) ? null : runRawQuery.getString(containerExtensionColumn);
                        String rating = runRawQuery.isNull(ratingColumn) ? null : runRawQuery.getString(ratingColumn);
                        String year = runRawQuery.isNull(yearColumn) ? null : runRawQuery.getString(yearColumn);
                        String duration = runRawQuery.isNull(durationColumn) ? null : runRawQuery.getString(durationColumn);
                        String description = runRawQuery.isNull(descriptionColumn) ? null : runRawQuery.getString(descriptionColumn);
                        String added = runRawQuery.isNull(addedColumn) ? null : runRawQuery.getString(addedColumn);
                        // Any nonzero stored integer counts as true: a stored 1 or 2 gives true,
                        // and a stored 0 gives false.
                        boolean isAdult = runRawQuery.getInt(isAdultColumn) != 0;
                        String tmdbId = runRawQuery.isNull(tmdbIdColumn) ? null : runRawQuery.getString(tmdbIdColumn);
                        String sourceUrl = runRawQuery.isNull(sourceUrlColumn) ? null : runRawQuery.getString(sourceUrlColumn);
                        // source_type, like name, is read without an isNull check.
                        String sourceType = runRawQuery.getString(sourceTypeColumn);
                        String externalKey = runRawQuery.isNull(externalKeyColumn) ? null : runRawQuery.getString(externalKeyColumn);
                        // Most arguments are Strings passed by position, so swapping two of them
                        // would still compile and would silently put values into the wrong VodItem
                        // fields.
                        arrayList.add(new VodItem(id, streamId, groupId, name, streamIcon, categoryId, categoryName, containerExtension, rating, year, duration, description, added, isAdult, tmdbId, sourceUrl, sourceType, externalKey));
                    }
                    // Returning from inside try still runs the finally block before the list
                    // reaches the caller.
                    return arrayList;
                } finally {
                    // The cursor is closed first and the statement released second. Both steps run
                    // on a normal return and also when the mapping throws partway through the
                    // rows.
                    runRawQuery.close();
                    sqlStatement.release();
                }
            }
            // Same mapping as kind 0; only the SQL in the statement distinguishes this kind.
            case 1: {
                Cursor runRawQuery = SluiceUtils.runRawQuery(database, sqlStatement);
                try {
                    int idColumn = CursorUtil.getColumnIndex(runRawQuery, "id");
                    int streamIdColumn = CursorUtil.getColumnIndex(runRawQuery, "stream_id");
                    int groupIdColumn = CursorUtil.getColumnIndex(runRawQuery, "group_id");
                    int nameColumn = CursorUtil.getColumnIndex(runRawQuery, "name");
                    int streamIconColumn = CursorUtil.getColumnIndex(runRawQuery, "stream_icon");
                    int categoryIdColumn = CursorUtil.getColumnIndex(runRawQuery, "category_id");
                    int categoryNameColumn = CursorUtil.getColumnIndex(runRawQuery, "category_name");
                    int containerExtensionColumn = CursorUtil.getColumnIndex(runRawQuery, "container_extension");
                    int ratingColumn = CursorUtil.getColumnIndex(runRawQuery, "rating");
                    int yearColumn = CursorUtil.getColumnIndex(runRawQuery, "year");
                    int durationColumn = CursorUtil.getColumnIndex(runRawQuery, "duration");
                    int descriptionColumn = CursorUtil.getColumnIndex(runRawQuery, "description");
                    int addedColumn = CursorUtil.getColumnIndex(runRawQuery, "added");
                    int isAdultColumn = CursorUtil.getColumnIndex(runRawQuery, "is_adult");
                    int tmdbIdColumn = CursorUtil.getColumnIndex(runRawQuery, "tmdb_id");
                    int sourceUrlColumn = CursorUtil.getColumnIndex(runRawQuery, "source_url");
                    int sourceTypeColumn = CursorUtil.getColumnIndex(runRawQuery, "source_type");
                    int externalKeyColumn = CursorUtil.getColumnIndex(runRawQuery, "external_key");
                    // Presized to the row count as in kind 0, so an empty result again yields an
                    // empty list.
                    ArrayList arrayList = new ArrayList(runRawQuery.getCount());
                    while (runRawQuery.moveToNext()) {
                        int id = runRawQuery.getInt(idColumn);
                        int streamId = runRawQuery.getInt(streamIdColumn);
                        int groupId = runRawQuery.getInt(groupIdColumn);
                        String name = runRawQuery.getString(nameColumn);
                        String streamIcon = runRawQuery.isNull(streamIconColumn) ? null : runRawQuery.getString(streamIconColumn);
                        String categoryId = runRawQuery.isNull(categoryIdColumn) ? null : runRawQuery.getString(categoryIdColumn);
                        String categoryName = runRawQuery.isNull(categoryNameColumn) ? null : runRawQuery.getString(categoryNameColumn);
                        String containerExtension = runRawQuery.isNull(containerExtensionColumn) ? null : runRawQuery.getString(containerExtensionColumn);
                        String rating = runRawQuery.isNull(ratingColumn) ? null : runRawQuery.getString(ratingColumn);
                        String year = runRawQuery.isNull(yearColumn) ? null : runRawQuery.getString(yearColumn);
                        String duration = runRawQuery.isNull(durationColumn) ? null : runRawQuery.getString(durationColumn);
                        String description = runRawQuery.isNull(descriptionColumn) ? null : runRawQuery.getString(descriptionColumn);
                        String added = runRawQuery.isNull(addedColumn) ? null : runRawQuery.getString(addedColumn);
                        boolean isAdult = runRawQuery.getInt(isAdultColumn) != 0;
                        String tmdbId = runRawQuery.isNull(tmdbIdColumn) ? null : runRawQuery.getString(tmdbIdColumn);
                        String sourceUrl = runRawQuery.isNull(sourceUrlColumn) ? null : runRawQuery.getString(sourceUrlColumn);
                        String sourceType = runRawQuery.getString(sourceTypeColumn);
                        String externalKey = runRawQuery.isNull(externalKeyColumn) ? null : runRawQuery.getString(externalKeyColumn);
                        arrayList.add(new VodItem(id, streamId, groupId, name, streamIcon, categoryId, categoryName, containerExtension, rating, year, duration, description, added, isAdult, tmdbId, sourceUrl, sourceType, externalKey));
                    }
                    return arrayList;
                } finally {
                    // Cleanup order matches kind 0: cursor closed, then statement released.
                    runRawQuery.close();
                    sqlStatement.release();
                }
            }
            // Kind 2 again maps every row to a VodItem with the shared column set. Any change to
            // the VodItem constructor must be made in this block and in the matching blocks for
            // kinds 0 to 7.
            case 2: {
                Cursor runRawQuery = SluiceUtils.runRawQuery(database, sqlStatement);
                try {
                    int idColumn = CursorUtil.getColumnIndex(runRawQuery, "id");
                    int streamIdColumn = CursorUtil.getColumnIndex(runRawQuery, "stream_id");
                    int groupIdColumn = CursorUtil.getColumnIndex(runRawQuery, "group_id");
                    int nameColumn = CursorUtil.getColumnIndex(runRawQuery, "name");
                    int streamIconColumn = CursorUtil.getColumnIndex(runRawQuery, "stream_icon");
                    int categoryIdColumn = CursorUtil.getColumnIndex(runRawQuery, "category_id");
                    int categoryNameColumn = CursorUtil.getColumnIndex(runRawQuery, "category_name");
                    int containerExtensionColumn = CursorUtil.getColumnIndex(runRawQuery, "container_extension");
                    int ratingColumn = CursorUtil.getColumnIndex(runRawQuery, "rating");
                    int yearColumn = CursorUtil.getColumnIndex(runRawQuery, "year");
                    int durationColumn = CursorUtil.getColumnIndex(runRawQuery, "duration");
                    int descriptionColumn = CursorUtil.getColumnIndex(runRawQuery, "description");
                    int addedColumn = CursorUtil.getColumnIndex(runRawQuery, "added");
                    int isAdultColumn = CursorUtil.getColumnIndex(runRawQuery, "is_adult");
                    int tmdbIdColumn = CursorUtil.getColumnIndex(runRawQuery, "tmdb_id");
                    int sourceUrlColumn = CursorUtil.getColumnIndex(runRawQuery, "source_url");
                    int sourceTypeColumn = CursorUtil.getColumnIndex(runRawQuery, "source_type");
                    int externalKeyColumn = CursorUtil.getColumnIndex(runRawQuery, "external_key");
                    ArrayList arrayList = new ArrayList(runRawQuery.getCount());
                    while (runRawQuery.moveToNext()) {
                        int id = runRawQuery.getInt(idColumn);
                        int streamId = runRawQuery.getInt(streamIdColumn);
                        int groupId = runRawQuery.getInt(groupIdColumn);
                        String name = runRawQuery.getString(nameColumn);
                        String streamIcon = runRawQuery.isNull(streamIconColumn) ? null : runRawQuery.getString(streamIconColumn);
                        String categoryId = runRawQuery.isNull(categoryIdColumn) ? null : runRawQuery.getString(categoryIdColumn);
                        String categoryName = runRawQuery.isNull(categoryNameColumn) ? null : runRawQuery.getString(categoryNameColumn);
                        String containerExtension = runRawQuery.isNull(containerExtensionColumn) ? null : runRawQuery.getString(containerExtensionColumn);
                        String rating = runRawQuery.isNull(ratingColumn) ? null : runRawQuery.getString(ratingColumn);
                        String year = runRawQuery.isNull(yearColumn) ? null : runRawQuery.getString(yearColumn);
                        String duration = runRawQuery.isNull(durationColumn) ? null : runRawQuery.getString(durationColumn);
                        String description = runRawQuery.isNull(descriptionColumn) ? null : runRawQuery.getString(descriptionColumn);
                        String added = runRawQuery.isNull(addedColumn) ? null : runRawQuery.getString(addedColumn);
                        boolean isAdult = runRawQuery.getInt(isAdultColumn) != 0;
                        String tmdbId = runRawQuery.isNull(tmdbIdColumn) ? null : runRawQuery.getString(tmdbIdColumn);
                        String sourceUrl = runRawQuery.isNull(sourceUrlColumn) ? null : runRawQuery.getString(sourceUrlColumn);
                        // Read without an isNull check, as in the other list branches.
                        String sourceType = runRawQuery.getString(sourceTypeColumn);
                        String externalKey = runRawQuery.isNull(externalKeyColumn) ? null : runRawQuery.getString(externalKeyColumn);
                        arrayList.add(new VodItem(id, streamId, groupId, name, streamIcon, categoryId, categoryName, containerExtension, rating, year, duration, description, added, isAdult, tmdbId, sourceUrl, sourceType, externalKey));
                    }
                    return arrayList;
                } finally {
                    runRawQuery.close();
                    sqlStatement.release();
                }
            }
            // Kind 3 reads the same eighteen named columns as kind 0 and returns a list in cursor
            // order.
            case 3: {
                Cursor runRawQuery = SluiceUtils.runRawQuery(database, sqlStatement);
                try {
                    int idColumn = CursorUtil.getColumnIndex(runRawQuery, "id");
                    int streamIdColumn = CursorUtil.getColumnIndex(runRawQuery, "stream_id");
                    int groupIdColumn = CursorUtil.getColumnIndex(runRawQuery, "group_id");
                    int nameColumn = CursorUtil.getColumnIndex(runRawQuery, "name");
                    int streamIconColumn = CursorUtil.getColumnIndex(runRawQuery, "stream_icon");
                    int categoryIdColumn = CursorUtil.getColumnIndex(runRawQuery, "category_id");
                    int categoryNameColumn = CursorUtil.getColumnIndex(runRawQuery, "category_name");
                    int containerExtensionColumn = CursorUtil.getColumnIndex(runRawQuery, "container_extension");
                    int ratingColumn = CursorUtil.getColumnIndex(runRawQuery, "rating");
                    int yearColumn = CursorUtil.getColumnIndex(runRawQuery, "year");
                    int durationColumn = CursorUtil.getColumnIndex(runRawQuery, "duration");
                    int descriptionColumn = CursorUtil.getColumnIndex(runRawQuery, "description");
                    int addedColumn = CursorUtil.getColumnIndex(runRawQuery, "added");
                    int isAdultColumn = CursorUtil.getColumnIndex(runRawQuery, "is_adult");
                    int tmdbIdColumn = CursorUtil.getColumnIndex(runRawQuery, "tmdb_id");
                    int sourceUrlColumn = CursorUtil.getColumnIndex(runRawQuery, "source_url");
                    int sourceTypeColumn = CursorUtil.getColumnIndex(runRawQuery, "source_type");
                    int externalKeyColumn = CursorUtil.getColumnIndex(runRawQuery, "external_key");
                    ArrayList arrayList = new ArrayList(runRawQuery.getCount());
                    while (runRawQuery.moveToNext()) {
                        int id = runRawQuery.getInt(idColumn);
                        int streamId = runRawQuery.getInt(streamIdColumn);
                        int groupId = runRawQuery.getInt(groupIdColumn);
                        String name = runRawQuery.getString(nameColumn);
                        String streamIcon = runRawQuery.isNull(streamIconColumn) ? null : runRawQuery.getString(streamIconColumn);
                        String categoryId = runRawQuery.isNull(categoryIdColumn) ? null : runRawQuery.getString(categoryIdColumn);
                        String categoryName = runRawQuery.isNull(categoryNameColumn) ? null : runRawQuery.getString(categoryNameColumn);
                        String containerExtension = runRawQuery.isNull(containerExtensionColumn) ? null : runRawQuery.getString(containerExtensionColumn);
                        String rating = runRawQuery.isNull(ratingColumn) ? null : runRawQuery.getString(ratingColumn);
                        String year = runRawQuery.isNull(yearColumn) ? null : runRawQuery.getString(yearColumn);
                        String duration = runRawQuery.isNull(durationColumn) ? null : runRawQuery.getString(durationColumn);
                        String description = runRawQuery.isNull(descriptionColumn) ? null : runRawQuery.getString(descriptionColumn);
                        String added = runRawQuery.isNull(addedColumn) ? null : runRawQuery.getString(addedColumn);
                        boolean isAdult = runRawQuery.getInt(isAdultColumn) != 0;
                        String tmdbId = runRawQuery.isNull(tmdbIdColumn) ? null : runRawQuery.getString(tmdbIdColumn);
                        String sourceUrl = runRawQuery.isNull(sourceUrlColumn) ? null : runRawQuery.getString(sourceUrlColumn);
                        String sourceType = runRawQuery.getString(sourceTypeColumn);
                        String externalKey = runRawQuery.isNull(externalKeyColumn) ? null : runRawQuery.getString(externalKeyColumn);
                        arrayList.add(new VodItem(id, streamId, groupId, name, streamIcon, categoryId, categoryName, containerExtension, rating, year, duration, description, added, isAdult, tmdbId, sourceUrl, sourceType, externalKey));
                    }
                    return arrayList;
                } finally {
                    runRawQuery.close();
                    sqlStatement.release();
                }
            }
            // Kind 4 is the last inline list branch; kinds 5 to 7 run the same mapping through
            // private helpers.
            case 4: {
                Cursor runRawQuery = SluiceUtils.runRawQuery(database, sqlStatement);
                try {
                    int idColumn = CursorUtil.getColumnIndex(runRawQuery, "id");
                    int streamIdColumn = CursorUtil.getColumnIndex(runRawQuery, "stream_id");
                    int groupIdColumn = CursorUtil.getColumnIndex(runRawQuery, "group_id");
                    int nameColumn = CursorUtil.getColumnIndex(runRawQuery, "name");
                    int streamIconColumn = CursorUtil.getColumnIndex(runRawQuery, "stream_icon");
                    int categoryIdColumn = CursorUtil.getColumnIndex(runRawQuery, "category_id");
                    int categoryNameColumn = CursorUtil.getColumnIndex(runRawQuery, "category_name");
                    int containerExtensionColumn = CursorUtil.getColumnIndex(runRawQuery, "container_extension");
                    int ratingColumn = CursorUtil.getColumnIndex(runRawQuery, "rating");
                    int yearColumn = CursorUtil.getColumnIndex(runRawQuery, "year");
                    int durationColumn = CursorUtil.getColumnIndex(runRawQuery, "duration");
                    int descriptionColumn = CursorUtil.getColumnIndex(runRawQuery, "description");
                    int addedColumn = CursorUtil.getColumnIndex(runRawQuery, "added");
                    int isAdultColumn = CursorUtil.getColumnIndex(runRawQuery, "is_adult");
                    int tmdbIdColumn = CursorUtil.getColumnIndex(runRawQuery, "tmdb_id");
                    int sourceUrlColumn = CursorUtil.getColumnIndex(runRawQuery, "source_url");
                    int sourceTypeColumn = CursorUtil.getColumnIndex(runRawQuery, "source_type");
                    int externalKeyColumn = CursorUtil.getColumnIndex(runRawQuery, "external_key");
                    ArrayList arrayList = new ArrayList(runRawQuery.getCount());
                    while (runRawQuery.moveToNext()) {
                        int id = runRawQuery.getInt(idColumn);
                        int streamId = runRawQuery.getInt(streamIdColumn);
                        int groupId = runRawQuery.getInt(groupIdColumn);
                        String name = runRawQuery.getString(nameColumn);
                        String streamIcon = runRawQuery.isNull(streamIconColumn) ? null : runRawQuery.getString(streamIconColumn);
                        String categoryId = runRawQuery.isNull(categoryIdColumn) ? null : runRawQuery.getString(categoryIdColumn);
                        String categoryName = runRawQuery.isNull(categoryNameColumn) ? null : runRawQuery.getString(categoryNameColumn);
                        String containerExtension = runRawQuery.isNull(containerExtensionColumn) ? null : runRawQuery.getString(containerExtensionColumn);
                        String rating = runRawQuery.isNull(ratingColumn) ? null : runRawQuery.getString(ratingColumn);
                        String year = runRawQuery.isNull(yearColumn) ? null : runRawQuery.getString(yearColumn);
                        String duration = runRawQuery.isNull(durationColumn) ? null : runRawQuery.getString(durationColumn);
                        String description = runRawQuery.isNull(descriptionColumn) ? null : runRawQuery.getString(descriptionColumn);
                        String added = runRawQuery.isNull(addedColumn) ? null : runRawQuery.getString(addedColumn);
                        boolean isAdult = runRawQuery.getInt(isAdultColumn) != 0;
                        String tmdbId = runRawQuery.isNull(tmdbIdColumn) ? null : runRawQuery.getString(tmdbIdColumn);
                        String sourceUrl = runRawQuery.isNull(sourceUrlColumn) ? null : runRawQuery.getString(sourceUrlColumn);
                        String sourceType = runRawQuery.getString(sourceTypeColumn);
                        String externalKey = runRawQuery.isNull(externalKeyColumn) ? null : runRawQuery.getString(externalKeyColumn);
                        arrayList.add(new VodItem(id, streamId, groupId, name, streamIcon, categoryId, categoryName, containerExtension, rating, year, duration, description, added, isAdult, tmdbId, sourceUrl, sourceType, externalKey));
                    }
                    return arrayList;
                } finally {
                    runRawQuery.close();
                    sqlStatement.release();
                }
            }
            // Kind 5 yields a single VodItem built from the first row, or null when the query
            // returns no rows.
            case 5:
                return loadSingleStream();
            // Kinds 6 and 7 build lists the same way as kinds 0 to 4, each through its own helper.
            case 6:
                return loadStreamList();
            case 7:
                return loadStreamListCopy();
            // Kind 8 reads only column 0 of the first row, by position, so the first column the
            // query selects must hold the integer.
            case 8: {
                Cursor runRawQuery = SluiceUtils.runRawQuery(database, sqlStatement);
                try {
                    // Null comes back in two cases: the result has no rows, or column 0 of the
                    // first row is SQL NULL. A stored 42 returns Integer 42, and any rows after
                    // the first are ignored.
                    if (runRawQuery.moveToFirst()) {
                        if (!runRawQuery.isNull(0)) {
                            return Integer.valueOf(runRawQuery.getInt(0));
                        }
                    }
                    // Unlike kind 10, an empty result here gives null rather than 0, so a caller
                    // can tell a missing value apart from a zero.
                    return null;
                } finally {
                    runRawQuery.close();
                    sqlStatement.release();
                }
            }
            // Kind 9 maps columns by position, not by name. The SELECT must list exactly these
            // five in this order: an int id, a required string, two nullable strings, and an int
            // flag.
            case 9: {
                Cursor runRawQuery = SluiceUtils.runRawQuery(database, sqlStatement);
                try {
                    // Capacity matches the row count, so an empty result gives an empty list.
                    ArrayList arrayList = new ArrayList(runRawQuery.getCount());
                    while (runRawQuery.moveToNext()) {
                        int id = runRawQuery.getInt(0);
                        // Column 1 is read without an isNull check, while columns 2 and 3 turn SQL
                        // NULL into Java null.
                        String first = runRawQuery.getString(1);
                        String second = runRawQuery.isNull(2) ? null : runRawQuery.getString(2);
                        String third = runRawQuery.isNull(3) ? null : runRawQuery.getString(3);
                        // A nonzero value means true, the same rule as is_adult above.
                        boolean flag = runRawQuery.getInt(4) != 0;
                        arrayList.add(new OnDemandIndexEntry(id, first, second, third, flag));
                    }
                    return arrayList;
                } finally {
                    runRawQuery.close();
                    sqlStatement.release();
                }
            }
            // Kind 10 returns a count-style integer and releases the statement afterwards.
            case 10:
                return countRows();
            // Reached by kind 11 and by any kind not matched by the cases above.
            default: {
                // The statement is released in finalize() for this kind.
                Cursor runRawQuery = SluiceUtils.runRawQuery(database, sqlStatement);
                try {
                    // No row gives 0; otherwise the result is the first column of the first row as
                    // an Integer.
                    return runRawQuery.moveToFirst() ? Integer.valueOf(runRawQuery.getInt(0)) : 0;
                } finally {
                    // Only the cursor is closed in this branch, so the statement is still
                    // unreleased when call() returns.
                    runRawQuery.close();
                }
            }
        }
    }

    /**
     * Backs kind 10. It returns column 0 of the first row, or 0 when the result is empty, so
     * unlike kind 8 it never returns null.
     */
    private final Object countRows() {
        db.Database database = this.dao.database;
        db.SqlStatement sqlStatement = this.sqlQuery;
        Cursor runRawQuery = SluiceUtils.runRawQuery(database, sqlStatement);
        try {
            // The conditional mixes an Integer with an int, so its value is unboxed to int and
            // boxed again on return; the caller still receives an Integer, for example Integer 0
            // for an empty result.
            return runRawQuery.moveToFirst() ? Integer.valueOf(runRawQuery.getInt(0)) : 0;
        } finally {
            // The statement is released after the cursor is closed, in the same finally block, as
            // in the list branches.
            runRawQuery.close();
            sqlStatement.release();
        }
    }

    /**
     * Backs kind 5. It resolves the same eighteen column indexes as the list branches but reads at
     * most the first row.
     */
    private final Object loadSingleStream() {
        db.Database database = this.dao.database;
        db.SqlStatement sqlStatement = this.sqlQuery;
        Cursor runRawQuery = SluiceUtils.runRawQuery(database, sqlStatement);
        try {
            int idColumn = CursorUtil.getColumnIndex(runRawQuery, "id");
            int streamIdColumn = CursorUtil.getColumnIndex(runRawQuery, "stream_id");
            int groupIdColumn = CursorUtil.getColumnIndex(runRawQuery, "group_id");
            int nameColumn = CursorUtil.getColumnIndex(runRawQuery, "name");
            int streamIconColumn = CursorUtil.getColumnIndex(runRawQuery, "stream_icon");
            int categoryIdColumn = CursorUtil.getColumnIndex(runRawQuery, "category_id");
            int categoryNameColumn = CursorUtil.getColumnIndex(runRawQuery, "category_name");
            int containerExtensionColumn = CursorUtil.getColumnIndex(runRawQuery, "container_extension");
            int ratingColumn = CursorUtil.getColumnIndex(runRawQuery, "rating");
            int yearColumn = CursorUtil.getColumnIndex(runRawQuery, "year");
            int durationColumn = CursorUtil.getColumnIndex(runRawQuery, "duration");
            int descriptionColumn = CursorUtil.getColumnIndex(runRawQuery, "description");
            int addedColumn = CursorUtil.getColumnIndex(runRawQuery, "added");
            int isAdultColumn = CursorUtil.getColumnIndex(runRawQuery, "is_adult");
            int tmdbIdColumn = CursorUtil.getColumnIndex(runRawQuery, "tmdb_id");
            int sourceUrlColumn = CursorUtil.getColumnIndex(runRawQuery, "source_url");
            int sourceTypeColumn = CursorUtil.getColumnIndex(runRawQuery, "source_type");
            int externalKeyColumn = CursorUtil.getColumnIndex(runRawQuery, "external_key");
            // moveToFirst fails on an empty result, which leads to the null return below; any rows
            // after the first are left unread.
            if (runRawQuery.moveToFirst()) {
                int id = runRawQuery.getInt(idColumn);
                int streamId = runRawQuery.getInt(streamIdColumn);
                int groupId = runRawQuery.getInt(groupIdColumn);
                String name = runRawQuery.getString(nameColumn);
                String streamIcon = runRawQuery.isNull(streamIconColumn) ? null : runRawQuery.getString(streamIconColumn);
                String categoryId = runRawQuery.isNull(categoryIdColumn) ? null : runRawQuery.getString(categoryIdColumn);
                String categoryName = runRawQuery.isNull(categoryNameColumn) ? null : runRawQuery.getString(categoryNameColumn);
                String containerExtension = runRawQuery.isNull(containerExtensionColumn) ? null : runRawQuery.getString(containerExtensionColumn);
                String rating = runRawQuery.isNull(ratingColumn) ? null : runRawQuery.getString(ratingColumn);
                String year = runRawQuery.isNull(yearColumn) ? null : runRawQuery.getString(yearColumn);
                String duration = runRawQuery.isNull(durationColumn) ? null : runRawQuery.getString(durationColumn);
                String description = runRawQuery.isNull(descriptionColumn) ? null : runRawQuery.getString(descriptionColumn);
                String added = runRawQuery.isNull(addedColumn) ? null : runRawQuery.getString(addedColumn);
                boolean isAdult = runRawQuery.getInt(isAdultColumn) != 0;
                String tmdbId = runRawQuery.isNull(tmdbIdColumn) ? null : runRawQuery.getString(tmdbIdColumn);
                String sourceUrl = runRawQuery.isNull(sourceUrlColumn) ? null : runRawQuery.getString(sourceUrlColumn);
                String sourceType = runRawQuery.getString(sourceTypeColumn);
                // external_key starts as null and is replaced only when the column holds a value,
                // the same outcome as the conditional reads used for the other optional columns.
                String externalKey = null;
                if (!runRawQuery.isNull(externalKeyColumn)) {
                    externalKey = runRawQuery.getString(externalKeyColumn);
                }
                // Returning here still passes through the finally block, so the cursor and
                // statement are released before the item reaches the caller.
                return new VodItem(id, streamId, groupId, name, streamIcon, categoryId, categoryName, containerExtension, rating, year, duration, description, added, isAdult, tmdbId, sourceUrl, sourceType, externalKey);
            }
            return null;
        } finally {
            runRawQuery.close();
            sqlStatement.release();
        }
    }

    /**
     * Backs kind 6. It uses the same row-to-VodItem mapping as kinds 0 to 4 and returns an empty
     * list when there are no rows.
     */
    private final Object loadStreamList() {
        db.Database database = this.dao.database;
        db.SqlStatement sqlStatement = this.sqlQuery;
        Cursor runRawQuery = SluiceUtils.runRawQuery(database, sqlStatement);
        try {
            int idColumn = CursorUtil.getColumnIndex(runRawQuery, "id");
            int streamIdColumn = CursorUtil.getColumnIndex(runRawQuery, "stream_id");
            int groupIdColumn = CursorUtil.getColumnIndex(runRawQuery, "group_id");
            int nameColumn = CursorUtil.getColumnIndex(runRawQuery, "name");
            int streamIconColumn = CursorUtil.getColumnIndex(runRawQuery, "stream_icon");
            int categoryIdColumn = CursorUtil.getColumnIndex(runRawQuery, "category_id");
            int categoryNameColumn = CursorUtil.getColumnIndex(runRawQuery, "category_name");
            int containerExtensionColumn = CursorUtil.getColumnIndex(runRawQuery, "container_extension");
            int ratingColumn = CursorUtil.getColumnIndex(runRawQuery, "rating");
            int yearColumn = CursorUtil.getColumnIndex(runRawQuery, "year");
            int durationColumn = CursorUtil.getColumnIndex(runRawQuery, "duration");
            int descriptionColumn = CursorUtil.getColumnIndex(runRawQuery, "description");
            int addedColumn = CursorUtil.getColumnIndex(runRawQuery, "added");
            int isAdultColumn = CursorUtil.getColumnIndex(runRawQuery, "is_adult");
            int tmdbIdColumn = CursorUtil.getColumnIndex(runRawQuery, "tmdb_id");
            int sourceUrlColumn = CursorUtil.getColumnIndex(runRawQuery, "source_url");
            int sourceTypeColumn = CursorUtil.getColumnIndex(runRawQuery, "source_type");
            int externalKeyColumn = CursorUtil.getColumnIndex(runRawQuery, "external_key");
            ArrayList arrayList = new ArrayList(runRawQuery.getCount());
            while (runRawQuery.moveToNext()) {
                int id = runRawQuery.getInt(idColumn);
                int streamId = runRawQuery.getInt(streamIdColumn);
                int groupId = runRawQuery.getInt(groupIdColumn);
                String name = runRawQuery.getString(nameColumn);
                // Declared inside the loop, so it is reset to null for every row and a key from an
                // earlier row cannot carry over.
                String externalKey = null;
                String streamIcon = runRawQuery.isNull(streamIconColumn) ? null : runRawQuery.getString(streamIconColumn);
                String categoryId = runRawQuery.isNull(categoryIdColumn) ? null : runRawQuery.getString(categoryIdColumn);
                String categoryName = runRawQuery.isNull(categoryNameColumn) ? null : runRawQuery.getString(categoryNameColumn);
                String containerExtension = runRawQuery.isNull(containerExtensionColumn) ? null : runRawQuery.getString(containerExtensionColumn);
                String rating = runRawQuery.isNull(ratingColumn) ? null : runRawQuery.getString(ratingColumn);
                String year = runRawQuery.isNull(yearColumn) ? null : runRawQuery.getString(yearColumn);
                String duration = runRawQuery.isNull(durationColumn) ? null : runRawQuery.getString(durationColumn);
                String description = runRawQuery.isNull(descriptionColumn) ? null : runRawQuery.getString(descriptionColumn);
                String added = runRawQuery.isNull(addedColumn) ? null : runRawQuery.getString(addedColumn);
                boolean isAdult = runRawQuery.getInt(isAdultColumn) != 0;
                String tmdbId = runRawQuery.isNull(tmdbIdColumn) ? null : runRawQuery.getString(tmdbIdColumn);
                String sourceUrl = runRawQuery.isNull(sourceUrlColumn) ? null : runRawQuery.getString(sourceUrlColumn);
                String sourceType = runRawQuery.getString(sourceTypeColumn);
                // Read after source_type but before the constructor call, while the cursor is
                // still on the current row.
                if (!runRawQuery.isNull(externalKeyColumn)) {
                    externalKey = runRawQuery.getString(externalKeyColumn);
                }
                arrayList.add(new VodItem(id, streamId, groupId, name, streamIcon, categoryId, categoryName, containerExtension, rating, year, duration, description, added, isAdult, tmdbId, sourceUrl, sourceType, externalKey));
            }
            return arrayList;
        } finally {
            // Same cleanup order as the other releasing branches: cursor first, then statement.
            runRawQuery.close();
            sqlStatement.release();
        }
    }

    /**
     * Backs kind 7 with the same column set and list result as loadStreamList.
     */
    private final Object loadStreamListCopy() {
        db.Database database = this.dao.database;
        db.SqlStatement sqlStatement = this.sqlQuery;
        Cursor runRawQuery = SluiceUtils.runRawQuery(database, sqlStatement);
        try {
            int idColumn = CursorUtil.getColumnIndex(runRawQuery, "id");
            int streamIdColumn = CursorUtil.getColumnIndex(runRawQuery, "stream_id");
            int groupIdColumn = CursorUtil.getColumnIndex(runRawQuery, "group_id");
            int nameColumn = CursorUtil.getColumnIndex(runRawQuery, "name");
            int streamIconColumn = CursorUtil.getColumnIndex(runRawQuery, "stream_icon");
            int categoryIdColumn = CursorUtil.getColumnIndex(runRawQuery, "category_id");
            int categoryNameColumn = CursorUtil.getColumnIndex(runRawQuery, "category_name");
            int containerExtensionColumn = CursorUtil.getColumnIndex(runRawQuery, "container_extension");
            int ratingColumn = CursorUtil.getColumnIndex(runRawQuery, "rating");
            int yearColumn = CursorUtil.getColumnIndex(runRawQuery, "year");
            int durationColumn = CursorUtil.getColumnIndex(runRawQuery, "duration");
            int descriptionColumn = CursorUtil.getColumnIndex(runRawQuery, "description");
            int addedColumn = CursorUtil.getColumnIndex(runRawQuery, "added");
            int isAdultColumn = CursorUtil.getColumnIndex(runRawQuery, "is_adult");
            int tmdbIdColumn = CursorUtil.getColumnIndex(runRawQuery, "tmdb_id");
            int sourceUrlColumn = CursorUtil.getColumnIndex(runRawQuery, "source_url");
            int sourceTypeColumn = CursorUtil.getColumnIndex(runRawQuery, "source_type");
            int externalKeyColumn = CursorUtil.getColumnIndex(runRawQuery, "external_key");
            // Capacity taken from getCount() avoids growing the list while appending; it does not
            // limit how many rows are added.
            ArrayList arrayList = new ArrayList(runRawQuery.getCount());
            while (runRawQuery.moveToNext()) {
                int id = runRawQuery.getInt(idColumn);
                int streamId = runRawQuery.getInt(streamIdColumn);
                int groupId = runRawQuery.getInt(groupIdColumn);
                String name = runRawQuery.getString(nameColumn);
                String streamIcon = runRawQuery.isNull(streamIconColumn) ? null : runRawQuery.getString(streamIconColumn);
                String categoryId = runRawQuery.isNull(categoryIdColumn) ? null : runRawQuery.getString(categoryIdColumn);
                String categoryName = runRawQuery.isNull(categoryNameColumn) ? null : runRawQuery.getString(categoryNameColumn);
                String containerExtension = runRawQuery.isNull(containerExtensionColumn) ? null : runRawQuery.getString(containerExtensionColumn);
                String rating = runRawQuery.isNull(ratingColumn) ? null : runRawQuery.getString(ratingColumn);
                String year = runRawQuery.isNull(yearColumn) ? null : runRawQuery.getString(yearColumn);
                String duration = runRawQuery.isNull(durationColumn) ? null : runRawQuery.getString(durationColumn);
                String description = runRawQuery.isNull(descriptionColumn) ? null : runRawQuery.getString(descriptionColumn);
                String added = runRawQuery.isNull(addedColumn) ? null : runRawQuery.getString(addedColumn);
                boolean isAdult = runRawQuery.getInt(isAdultColumn) != 0;
                String tmdbId = runRawQuery.isNull(tmdbIdColumn) ? null : runRawQuery.getString(tmdbIdColumn);
                String sourceUrl = runRawQuery.isNull(sourceUrlColumn) ? null : runRawQuery.getString(sourceUrlColumn);
                String sourceType = runRawQuery.getString(sourceTypeColumn);
                // external_key is read inline as the last constructor argument. Java evaluates
                // arguments left to right, so this read happens while the cursor is still on the
                // current row.
                arrayList.add(new VodItem(id, streamId, groupId, name, streamIcon, categoryId, categoryName, containerExtension, rating, year, duration, description, added, isAdult, tmdbId, sourceUrl, sourceType, runRawQuery.isNull(externalKeyColumn) ? null : runRawQuery.getString(externalKeyColumn)));
            }
            return arrayList;
        } finally {
            // Closing the cursor before releasing the statement keeps the order used by every
            // branch that releases.
            runRawQuery.close();
            sqlStatement.release();
        }
    }
}
