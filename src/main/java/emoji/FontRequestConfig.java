package emoji;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/** The emoji configuration that downloads the emoji font through the loader's font request. */
public final class FontRequestConfig extends FontRequestEmojiCompatConfig {
    public FontRequestConfig(FontRequestLoader loader) {
        super(loader.context, loader.request);
    }
}
