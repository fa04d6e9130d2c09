package data;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/** Content-provider reads and Compose's rememberSaveable under the names the DVR helpers use. */
public final class DataHelpers {
    private DataHelpers() {
    }

    /** The long in the given column of the document, or defaultValue when it cannot be read. */
    public static long queryLong(Context context, Uri uri, String column, long defaultValue) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : defaultValue;
        } catch (Exception e) {
            return defaultValue;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** True when the provider still lists the document. */
    public static boolean documentExists(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * rememberSaveable with no key; defaultMask marks the defaulted parameters as compiled calls
     * pass it (6: saver and key, so a null saver means the automatic one).
     */
    @SuppressWarnings("unchecked")
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int defaultMask) {
        return RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0<Object>) init, composer, 0, defaultMask);
    }
}
