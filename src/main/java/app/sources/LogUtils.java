package app.sources;

import android.content.Context;
import app.m3u.AppUtils;

/** The active source's key part, under the name the caption settings call. */
public final class LogUtils {
    private LogUtils() {
    }

    /** The key part of the active source, or "source-name:default" without one (AppUtils.resolveSourceName). */
    public static String resolveSourceName(Context context) {
        return AppUtils.resolveSourceName(context);
    }
}
