package app.ui;

import kotlinx.coroutines.CoroutineScope;

/** The font list matching's state: the async typeface cache (a) and the scope async loads run in (b). */
public final class FontListTypefaceAdapter {
    public final AsyncTypefaceCache a;
    public final CoroutineScope b;

    public FontListTypefaceAdapter(AsyncTypefaceCache cache, CoroutineScope scope) {
        this.a = cache;
        this.b = scope;
    }
}
