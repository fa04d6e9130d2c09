package bitmap;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.List;

/** Image URI checks. */
public final class BitmapConfigs {
    private BitmapConfigs() {
    }

    /** Whether the URI points into the app's assets (file:///android_asset/...). */
    public static boolean isReservedUri(Uri uri) {
        if (!ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return false;
        }
        List<String> segments = uri.getPathSegments();
        return !segments.isEmpty() && "android_asset".equals(segments.get(0));
    }
}
