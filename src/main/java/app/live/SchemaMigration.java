package app.live;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One step of the EpgDatabase schema chain, from startVersion to endVersion; step numbers the
 * steps. The schemas of the versions before the current one are not part of this code, so a step
 * cannot rebuild a stored file: running one fails the open, as Room does when no step is given.
 */
public final class SchemaMigration extends Migration {
    public final int step;

    public SchemaMigration(int startVersion, int endVersion, int step) {
        super(startVersion, endVersion);
        this.step = step;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        throw new IllegalStateException("No schema step from version " + this.startVersion + " to " + this.endVersion + " (step " + this.step + ")");
    }
}
