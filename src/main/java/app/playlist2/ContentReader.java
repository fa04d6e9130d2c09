/*
 * Deferred producer of a StringReader over stored text, usable as a Kotlin zero-argument function.
 */
package app.playlist2;

import java.io.StringReader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentReader extends Lambda implements Function0 {
    public final int kind;
    public final CategoryPicker parser;
    public final String text;

    public ContentReader(CategoryPicker categoryPicker, String str, int i) {
        // Arity 0 matches Function0; kind only selects a branch of the switch in invoke.
        super(0);
        this.kind = i;
        this.parser = categoryPicker;
        this.text = str;
    }

    // Returns a reader over the text without a leading byte order mark.
    @Override
    public final Object invoke() {
        // Both branches do the same work, and each call builds a fresh reader positioned at the
        // start of the text.
        switch (this.kind) {
            case 0:
                String str = M4.k_2.C0(this.text, "\ufeff");
                return new StringReader(str);
            default:
                String str2 = M4.k_2.C0(this.text, "\ufeff");
                return new StringReader(str2);
        }
    }
}
