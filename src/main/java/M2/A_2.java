package M2;

import android.os.CancellationSignal;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/**
 * Room coroutine calls and the back handler the compiled-style files reach under this name.
 */
public final class A_2 {

    private A_2() {
    }

    /** CoroutinesRoom.execute(db, false, signal, callable): a query outside a transaction. */
    public static Object J(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    /** CoroutinesRoom.execute(db, true, callable): a write inside a transaction. */
    public static Object K(RoomDatabase db, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    /** CoroutinesRoom.createFlow(db, false, tables, callable). */
    public static Flow z(RoomDatabase db, String[] tableNames, Callable callable) {
        return CoroutinesRoom.createFlow(db, false, tableNames, callable);
    }

    /** BackHandler(enabled, onBack). */
    public static void b(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
