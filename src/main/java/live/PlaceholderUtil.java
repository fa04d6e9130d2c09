package live;

import android.content.Context;

/** The official-app check reached under this name by the theme-pack grant request. */
public final class PlaceholderUtil {
    private PlaceholderUtil() {
    }

    /** True only for the official app, as app.live.PlaceholderUtil.isOfficialApp decides. */
    public static boolean isSupported(Context context) {
        return app.live.PlaceholderUtil.isOfficialApp(context);
    }
}
