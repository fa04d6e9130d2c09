package r4;

import java.util.Set;
import kotlin.collections.SetsKt;

/** The empty set under the name the files use. */
public final class w_2 {
    public static final Set u = SetsKt.emptySet();

    private w_2() {
    }
}
