package app.ui;

import kotlinx.coroutines.CoroutineScope;

/** The font list matching's state: the async typeface cache (a) and the scope async loads run in (b). */
public final class FontListTypefaceAdapter {
    public final V2.k_2 a;
    public final CoroutineScope b;

    public FontListTypefaceAdapter(V2.k_2 cache, CoroutineScope scope) {
        this.a = cache;
        this.b = scope;
    }
}
