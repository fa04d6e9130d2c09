package app.util;

import androidx.compose.runtime.Composer;

/** Java entry points to the composables of AppUtils.kt that a plain function hands on to. */
public final class UtilComposables {
    private UtilComposables() {
    }

    public static void loadingPreview(Composer composer, int changed) {
        AppUtilsKt.LoadingPreview(composer, changed);
    }

    public static void artworkPlaceholder(Composer composer, int changed) {
        app.m3u.AppUtils.ArtworkPlaceholder(composer, changed);
    }
}
