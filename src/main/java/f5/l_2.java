package f5;

import android.database.Cursor;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Shape;
import androidx.room.util.CursorUtil;
import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Library helpers under the names the files use, each handed on to the library call. */
public final class l_2 {
    private l_2() {
    }

    public static Modifier e0(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static void g0(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** KeyEventType equality of two packed values. */
    public static boolean j0(int type, int other) {
        return type == other;
    }

    public static long l(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    public static int q0(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
