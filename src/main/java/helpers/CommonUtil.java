package helpers;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** kotlin.io calls under the names the files use. */
public final class CommonUtil {
    private CommonUtil() {
    }

    /** The dvr route's default content, for a theme without a DVR screen of its own. */
    public static void showEmptyState(androidx.navigation.NavHostController navigator, androidx.compose.runtime.Composer composer, int changed) {
        app.ui2.DvrDefaultScreenKt.DvrDefaultScreen(navigator, composer, changed);
    }

    /** Closes the resource after use, adding a close failure to the cause when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
