package text;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** UTF-8 under the name the files use. */
public final class CharsetHolder {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private CharsetHolder() {
    }
}
