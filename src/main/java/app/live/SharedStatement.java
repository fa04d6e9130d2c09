package app.live;

import B2.I_2;
import androidx.room.RoomDatabase;

/**
 * A pooled statement whose SQL is the LiveChannelStatement of the same id, so each statement text
 * stands in one place.
 */
public class SharedStatement extends I_2 {
    public final LiveChannelStatement statement;

    public SharedStatement(RoomDatabase database, int queryId) {
        super(database);
        this.statement = new LiveChannelStatement(database, queryId);
    }

    @Override
    public final String d() {
        return this.statement.d();
    }
}
