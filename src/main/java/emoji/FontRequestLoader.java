package emoji;

import android.content.Context;

import androidx.core.provider.FontRequest;

/** The font request that the emoji font is loaded from, with the context that loads it. */
public final class FontRequestLoader {
    public final Context context;
    public final FontRequest request;

    public FontRequestLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }
}
