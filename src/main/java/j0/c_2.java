package j0;

import android.database.Cursor;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.ResultKt;

/**
 * Key event, result, geometry and query calls the compiled-style files reach under this name. The
 * key event and geometry functions take value classes, so their JVM names hold a hyphen; they are
 * reached through method handles.
 */
public final class c_2 {

    private static final MethodHandle GET_KEY;
    private static final MethodHandle GET_TYPE;
    private static final MethodHandle RECT;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            GET_KEY = lookup.findStatic(KeyEvent_androidKt.class, "getKey-ZmokQxo",
                    MethodType.methodType(long.class, android.view.KeyEvent.class));
            GET_TYPE = lookup.findStatic(KeyEvent_androidKt.class, "getType-ZmokQxo",
                    MethodType.methodType(int.class, android.view.KeyEvent.class));
            RECT = lookup.findStatic(RectKt.class, "Rect-tz77jQw",
                    MethodType.methodType(Rect.class, long.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private c_2() {
    }

    /** KeyEvent.key: the Compose key code of a native key event. */
    public static long z(android.view.KeyEvent event) {
        try {
            return (long) GET_KEY.invokeExact(event);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** KeyEvent.type: the KeyEventType of a native key event. */
    public static int F(android.view.KeyEvent event) {
        try {
            return (int) GET_TYPE.invokeExact(event);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Key(nativeKeyCode). */
    public static long a(int nativeKeyCode) {
        return androidx.compose.ui.input.key.Key_androidKt.Key(nativeKeyCode);
    }

    /** Result.throwOnFailure. */
    public static void g0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** createFailure(exception): the failed Result value. */
    public static Object t(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** DBUtil.query(db, query, false, null). */
    public static Cursor a0(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    /** The view model's channel list (ChannelListScreen); Back calls onBack. */
    public static void b(app.sync.ChannelViewModel viewModel, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        ChannelListScreen.ChannelListScreen(viewModel, onBack, composer, changed);
    }

    /** Rect(offset, size). */
    public static Rect j(long offset, long size) {
        try {
            return (Rect) RECT.invokeExact(offset, size);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
