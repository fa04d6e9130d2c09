package M4;

import kotlin.text.StringsKt;

/** Number parsing of the Kotlin library under the names the files use. */
public final class q_2 {
    private q_2() {
    }

    public static Double U(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    public static Float V(String text) {
        return StringsKt.toFloatOrNull(text);
    }
}
