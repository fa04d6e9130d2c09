package M4;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** UTF-8 under the name the files use. */
public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
