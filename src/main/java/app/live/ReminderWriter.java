package app.live;

import B2.I_2;
import androidx.room.RoomDatabase;

/**
 * The table-wide deletes of the programme and on-demand DAOs: kind picks the statement.
 * 0 empties programs, 1 drops programmes that ended before a cut-off, 2 empties series_items,
 * 3 empties series_episodes and 4 empties vod_items.
 */
public final class ReminderWriter extends I_2 {
    public final int kind;

    public ReminderWriter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String d() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM programs";
            case 1:
                // Both placeholders take the same cut-off: a programme goes once it has ended, and
                // one stored without an end goes once it has started.
                return "DELETE FROM programs WHERE end_ms < ? OR (end_ms <= 0 AND start_ms < ?)";
            case 2:
                return "DELETE FROM series_items";
            case 3:
                return "DELETE FROM series_episodes";
            case 4:
                return "DELETE FROM vod_items";
            default:
                throw new IllegalArgumentException("No statement for kind " + this.kind);
        }
    }
}
