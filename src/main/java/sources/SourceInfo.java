package sources;

import kotlin.Pair;
import kotlin.TuplesKt;

/** Kotlin's pair builder (`a to b`) under the name the files use. */
public final class SourceInfo {
    private SourceInfo() {
    }

    public static Pair create(Object first, Object second) {
        return TuplesKt.to(first, second);
    }
}
