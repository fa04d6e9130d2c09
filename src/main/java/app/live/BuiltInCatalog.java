package app.live;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The dvr_recordings update of RecordingDao (kind 1): g writes every column of the recording
 * with the same id and returns the number of rows changed.
 */
public final class BuiltInCatalog extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public BuiltInCatalog(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    public final int g(Object recording) {
        return handle(recording);
    }

    @Override
    protected final String createQuery() {
        return "UPDATE OR ABORT `dvr_recordings` SET `channel_id` = ?,`channel_name` = ?,`program_title` = ?,`start_ms` = ?,`end_ms` = ?,`actual_start_ms` = ?,`actual_end_ms` = ?,`source_url` = ?,`output_uri` = ?,`file_size_bytes` = ?,`status` = ?,`is_manual` = ?,`is_auto_recurring` = ?,`auto_series_key` = ?,`created_at_ms` = ?,`error_message` = ? WHERE `id` = ?";
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object item) {
        DvrRecording row = (DvrRecording) item;
        ActionItem.bindColumns(statement, row, 1);
        statement.bindLong(17, row.id);
    }
}
