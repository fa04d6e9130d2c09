package app.live;

import androidx.room.RoomDatabase;

/** The playback_progress writer: ProgramWriter kind 11, which replaces the row of the same key. */
public final class EntityAdapter extends ProgramWriter {
    public EntityAdapter(RoomDatabase database, int kind) {
        super(database, kind);
    }
}
