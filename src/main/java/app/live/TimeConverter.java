package app.live;

import androidx.room.RoomDatabase;

/** The callback EpgDatabase's builder registers; it keeps Room's own create and open steps. */
public final class TimeConverter extends RoomDatabase.Callback {
}
