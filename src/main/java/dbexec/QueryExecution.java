package dbexec;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/** Runs a read query off the main thread; cancelling the caller cancels the query. */
public final class QueryExecution {
    private QueryExecution() {
    }

    @SuppressWarnings("unchecked")
    public static Object execute(RoomDatabase database, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }
}
