/*
 * Passes the database and kind to ProgramWriter's two-argument constructor, so replace is true.
 */
package app.live;

import androidx.room.RoomDatabase;

/** The live_channel_watch_daily writer: ProgramWriter kind 10. */
public final class LiveChannelAdapter extends ProgramWriter {
    public LiveChannelAdapter(RoomDatabase database, int kind) {
        super(database, kind);
    }
}
