/*
 * Passes a URL image request straight on to app.epg.AppUtils.loadImage.
 */
package image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function2;

/** The image loaded from a URL, handed on to the app's image loader. */
public final class AsyncImages {
    private AsyncImages() {
    }

    public static void asyncImage(String url, String contentDescription, Modifier modifier, ContentScale contentScale, boolean crossfade, boolean placeholderOnError, Function2 placeholder, Composer composer, int changed, int defaults) {
        // The composer, changed and defaults values follow the compiled composable calling
        // convention and go through exactly as received, in the same order.
        app.epg.AppUtils.loadImage(url, contentDescription, modifier, contentScale, crossfade, placeholderOnError, placeholder, composer, changed, defaults);
    }
}
