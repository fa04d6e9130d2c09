package app.query;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Runs a read off the caller's thread and suspends until it is done; cancelling the coroutine
 * cancels the query through the signal.
 */
public final class QueryExecutor {
    private QueryExecutor() {
    }

    public static Object execute(RoomDatabase database, CancellationSignal cancellationSignal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }
}
