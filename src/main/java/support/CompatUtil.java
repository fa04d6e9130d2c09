package support;

import android.content.Context;
import android.content.res.Resources;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;
import java.io.File;
import java.io.InputStream;
import kotlinx.coroutines.CoroutineDispatcher;

/** androidx core's typeface file helpers and Room's coroutine dispatchers under the names the files use. */
public final class CompatUtil {
    private CompatUtil() {
    }

    /** A new temp file in the cache directory, or null when none can be made. */
    public static File getTempFile(Context context) {
        return TypefaceCompatUtil.getTempFile(context);
    }

    public static boolean copyStreamToFile(File file, InputStream stream) {
        return TypefaceCompatUtil.copyToFile(file, stream);
    }

    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        return TypefaceCompatUtil.copyToFile(file, resources, id);
    }

    public static CoroutineDispatcher queryDispatcher(RoomDatabase db) {
        return CoroutinesRoomKt.getQueryDispatcher(db);
    }

    public static CoroutineDispatcher transactionDispatcher(RoomDatabase db) {
        return CoroutinesRoomKt.getTransactionDispatcher(db);
    }
}
