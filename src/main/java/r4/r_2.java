package r4;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** sort of the Kotlin library under the name the files use. */
public final class r_2 {
    private r_2() {
    }

    public static void H(List list) {
        CollectionsKt.sort(list);
    }
}
