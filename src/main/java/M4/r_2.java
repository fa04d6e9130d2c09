package M4;

import kotlin.text.StringsKt;

/** Number parsing of the Kotlin library under the names the files use. */
public final class r_2 {
    private r_2() {
    }

    public static Integer W(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
