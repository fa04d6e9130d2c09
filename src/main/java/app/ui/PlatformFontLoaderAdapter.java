package app.ui;

import androidx.compose.ui.text.font.PlatformFontLoader;

/** The platform font loader as the font list matching calls it: c loads a font at once. */
public final class PlatformFontLoaderAdapter {
    public final PlatformFontLoader a;

    public PlatformFontLoaderAdapter(PlatformFontLoader loader) {
        this.a = loader;
    }

    /** Loads the font blocking; the typeface, or null where the platform gives none. */
    public Object c(D0.C_2 font) {
        return a.loadBlocking(font.a);
    }

    /** Loads the font without blocking: awaitLoad under the continuation. */
    public Object b(D0.C_2 font, kotlin.coroutines.Continuation<Object> continuation) {
        return a.awaitLoad(font.a, continuation);
    }
}
