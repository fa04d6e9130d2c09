/*
 * Room insert adapter for dvr_recordings: Room calls createQuery for the SQL and bind to fill its
 * 17 placeholders from a DvrRecording, and j runs both through insertAndReturnId. bindColumns is
 * shared with the update adapter BuiltInCatalog, which starts it at index 1 and binds id last.
 */
package app.live;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The dvr_recordings insert of RecordingDao (kind 0). j inserts one recording and returns its new
 * row id.
 */
public final class ActionItem extends EntityInsertionAdapter<Object> {
    public final int kind;

    public ActionItem(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    public final Long j(Object recording) {
        return insertAndReturnId(recording);
    }

    @Override
    protected final String createQuery() {
        // nullif turns a bound id of 0 into NULL, and OR ABORT makes a constraint conflict fail
        // this statement.
        return "INSERT OR ABORT INTO `dvr_recordings` (`id`,`channel_id`,`channel_name`,`program_title`,`start_ms`,`end_ms`,`actual_start_ms`,`actual_end_ms`,`source_url`,`output_uri`,`file_size_bytes`,`status`,`is_manual`,`is_auto_recurring`,`auto_series_key`,`created_at_ms`,`error_message`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object item) {
        DvrRecording row = (DvrRecording) item;
        statement.bindLong(1, row.id);
        // id takes placeholder 1, so the other sixteen columns start at 2; for example
        // errorMessage lands at 2 + 15 = 17, the last placeholder.
        bindColumns(statement, row, 2);
    }

    /** Binds every column after id, in table order, starting at the given index. */
    static void bindColumns(SupportSQLiteStatement statement, DvrRecording row, int first) {
        // These offsets must follow the column order of both the INSERT and the UPDATE statement;
        // reordering them here shifts every value into the wrong column.
        statement.bindLong(first, row.channelId);
        bindString(statement, first + 1, row.channelName);
        bindString(statement, first + 2, row.programTitle);
        statement.bindLong(first + 3, row.startMs);
        statement.bindLong(first + 4, row.endMs);
        // Nullable values go through the helpers below, so a null becomes SQL NULL instead of
        // failing when it is unboxed.
        bindLong(statement, first + 5, row.actualStartMs);
        bindLong(statement, first + 6, row.actualEndMs);
        bindString(statement, first + 7, row.sourceUrl);
        bindString(statement, first + 8, row.outputUri);
        statement.bindLong(first + 9, row.fileSizeBytes);
        bindString(statement, first + 10, row.status);
        // Booleans are stored as 1 or 0.
        statement.bindLong(first + 11, row.isManual ? 1L : 0L);
        statement.bindLong(first + 12, row.isAutoRecurring ? 1L : 0L);
        bindString(statement, first + 13, row.autoSeriesKey);
        statement.bindLong(first + 14, row.createdAtMs);
        bindString(statement, first + 15, row.errorMessage);
    }

    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }
}
