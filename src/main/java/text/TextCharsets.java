package text;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** UTF-8 under the name the files use. */
public final class TextCharsets {
    public static final Charset primary = Charsets.UTF_8;

    private TextCharsets() {
    }
}
